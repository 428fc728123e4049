/*
 * A JSP body tag that turns its trimmed body text into an HTML anchor whose href is a
 * people-search URL built from the first and last name attributes. The container sets attributes
 * through the setters, doAfterBody stores the buffered body in sBody, and doEndTag writes the
 * finished link and then clears every field, so the fields carry state only across one tag use.
 */
package com.cj.psearch;

import java.net.URLEncoder;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.Tag;

public class FacebookPeopleSearchTag extends BodyTagSupport {
	
	//***************************
	//
	//  Instance Variables
	//
	//***************************
	private String firstName = null;
	private String lastName = null;
	private String target = null;
	private String style = null;
	private String className = null;
	/**
	 * Filled by doAfterBody; stays null when the tag has no body, and doEndTag then uses an empty
	 * string.
	 */
	private String sBody = null;
	
	//***************************
	//
	//  Public Methods
	//
	//***************************
	public void setFirstName( String firstName ) {
		this.firstName = firstName;
	}
	
	public String getFirstName() {
		return this.firstName;
	}
	
	public void setLastName( String lastName ) {
		this.lastName = lastName;
	}
	
	public String getLastName() {
		return this.lastName;
	}
	
	public void setTarget( String target ) {
		this.target = target;
	}
	
	public String getTarget() {
		return this.target;
	}
	
	public void setStyle( String style ) {
		this.style = style;
	}
	
	public String getStyle() {
		return this.style;
	}
	
	public void setClassName( String className ) {
		this.className = className;
	}
	
	public String getClassName() {
		return this.className;
	}
	
	public int doAfterBody() throws JspException {
		BodyContent 	bContent	= null;
		bContent = getBodyContent();
		if( bContent == null ) {
			sBody = "";
		}
		else {
			sBody = bContent.getString();
			if( sBody == null ) {
				sBody = "";
			}
			// Discarding the buffer keeps the raw body out of the page, so it appears only as the
			// link text.
			bContent.clearBody();
		}
		// SKIP_BODY means the body is evaluated and captured once.
		return BodyTag.SKIP_BODY;
	}
	
	public int doEndTag() throws JspException {
		String data = null;
		if( sBody == null ) {
			sBody = "";
		}
		else {
			sBody = sBody.trim();
		}
		data = getFacebookLink();
		try {
			pageContext.getOut().write( data );
		} 
		catch( Exception ex ) {
			throw new JspException( "Could not write data " + ex.toString() );
		}
		// Resetting after output stops a reused instance from carrying the previous use's
		// attributes.
		dropData();
		return Tag.EVAL_PAGE;
	}
	
	//***************************
	//
	//  Private Methods
	//
	//***************************
	private String getFacebookLink() {
		String buffer = null;
		
		buffer = "<a ";
		// Optional attributes are added only when set, each ending in a space so the next
		// attribute stays separate.
		if( className != null ) {
			buffer += "class='" + className + "' ";
		}
		if( style != null ) {
			buffer += "style='" + style + "' ";
		}
		buffer += "href='http://www.facebook.com/search.php?q=";
		try {
			// Both names are joined with one space and encoded together; first Ann with no last
			// name gives "Ann " and so Ann+, and two null names give just +.
			buffer += URLEncoder.encode( ( firstName == null ? "" : firstName ) + " " + ( lastName == null ? "" : lastName ) );
		} catch( Exception ignore ) { }
		buffer += "&flt=1&type=users";
		buffer += "'";
		if( target != null ) {
			buffer += " target='" + target + "'";
		}
		buffer += ">" + sBody + "</a>";
		return buffer;
	}
	
	public void release() {
		dropData();
	}
	
	private void dropData() {
		firstName = null;
		lastName = null;
		target = null;
		style = null;
		className = null;
		sBody = null;
	}
	
}
