<%@ taglib uri="http://cj.com/psearch" prefix="ps" %>
<ps:facebook firstName="${param.first}" lastName="${param.last}">F</ps:facebook>
<ps:linkedin firstName="${param.first}" lastName="${param.last}">L</ps:linkedin>
<ps:myspace firstName="${param.first}" lastName="${param.last}">M</ps:myspace>
<ps:twitter firstName="${param.first}" lastName="${param.last}">T</ps:twitter>
<ps:twitter firstName="${param.first}" lastName="${param.last}" className="C" style="S" target="T">
	body
</ps:twitter>
<ps:twitter firstName="${param.first}" lastName="${param.last}"/>
