<%@ include file="top.jsp" %>
<h2>Message for <bean:write name="messageForm" property="orgName"/></h2>
<html:form action="/message">
<input type="hidden" name="method" value="sendMsg">
<html:hidden property="orgId"/>
<html:hidden property="msgId"/>
Short message: <html:text property="shortMessage"/><br>
Long message: <html:textarea property="longMessage"/><br>
<html:submit value="Send"/>
</html:form>
</body></html>
