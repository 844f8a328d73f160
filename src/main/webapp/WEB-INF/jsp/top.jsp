<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html><head><title>Community</title></head><body>
<p><a href="orglist.do?method=getAllOrg">Organizations</a> |
<logic:present name="user_bean" scope="session">Signed in as <bean:write name="user_bean" property="nickName"/></logic:present>
<logic:notPresent name="user_bean" scope="session"><a href="user.do?method=loginpage">Sign in</a></logic:notPresent></p>
<html:errors/>
