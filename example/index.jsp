<%@ taglib uri="http://cj.com/psearch" prefix="ps" %>
<html>
<body>
<p><ps:facebook firstName="${param.first}" lastName="${param.last}">Facebook</ps:facebook></p>
<p><ps:linkedin firstName="${param.first}" lastName="${param.last}">LinkedIn</ps:linkedin></p>
<p><ps:myspace firstName="${param.first}" lastName="${param.last}">MySpace</ps:myspace></p>
<p><ps:twitter firstName="${param.first}" lastName="${param.last}">Twitter</ps:twitter></p>
</body>
</html>
