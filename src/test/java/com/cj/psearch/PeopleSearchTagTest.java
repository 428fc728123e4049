/*
 * Starts an embedded Tomcat once for the whole class, serves the test webapp, requests tags.jsp
 * with first=John and last=Smith, and keeps the rendered HTML in the static page field. Each test
 * only checks that one expected anchor appears verbatim in that shared page.
 */
package com.cj.psearch;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.util.Scanner;

import org.apache.catalina.startup.Tomcat;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class PeopleSearchTagTest {
	
	//***************************
	//
	//  Instance Variables
	//
	//***************************
	private static Tomcat tomcat = null;
	private static String page = null;
	
	//***************************
	//
	//  Set Up
	//
	//***************************
	@BeforeClass
	public static void renderPage() throws Exception {
		tomcat = new Tomcat();
		tomcat.setBaseDir( new File( "target/tomcat" ).getAbsolutePath() );
		// Port 0 lets the OS pick a free port, which is read back when building the URL.
		tomcat.setPort( 0 );
		// Calling getConnector creates the default connector so the server actually listens.
		tomcat.getConnector();
		tomcat.addWebapp( "", new File( "src/test/webapp" ).getAbsolutePath() );
		tomcat.start();
		URL url = new URL( "http://localhost:" + tomcat.getConnector().getLocalPort() + "/tags.jsp?first=John&last=Smith" );
		try( Scanner scanner = new Scanner( url.openStream(), "UTF-8" ) ) {
			// The \A delimiter makes next() return the whole response as one token.
			page = scanner.useDelimiter( "\\A" ).next();
		}
	}
	
	@AfterClass
	public static void stopTomcat() throws Exception {
		tomcat.stop();
		tomcat.destroy();
	}
	
	/**
	 * The failure message includes the full page so a mismatch can be seen directly.
	 */
	private static void assertWrites( String link ) {
		assertTrue( "expected " + link + " in:\n" + page, page.contains( link ) );
	}
	
	//***************************
	//
	//  Tests
	//
	//***************************
	@Test
	public void facebookLink() {
		assertWrites( "<a href='http://www.facebook.com/search.php?q=John+Smith&flt=1&type=users'>F</a>" );
	}
	
	@Test
	public void linkedinLink() {
		assertWrites( "<a href='http://www.linkedin.com/pub/dir/?first=John&last=Smith'>L</a>" );
	}
	
	@Test
	public void myspaceLink() {
		assertWrites( "<a href='http://searchservice.myspace.com/index.cfm?fuseaction=sitesearch.results&type=People&qry=John+Smith&submit=Search'>M</a>" );
	}
	
	@Test
	public void twitterLink() {
		assertWrites( "<a href='http://twitter.com/search/users?q=John+Smith&category=people'>T</a>" );
	}
	
	@Test
	public void optionalAttributesAndBodyOnlyWhenGiven() {
		// Expects two adjacent anchors: one with every optional attribute and a body, then a bare
		// one with an empty body.
		assertWrites( "<a class='C' style='S' href='http://twitter.com/search/users?q=John+Smith&category=people' target='T'>body</a>\n"
			+ "<a href='http://twitter.com/search/users?q=John+Smith&category=people'></a>" );
	}
	
}
