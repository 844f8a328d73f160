<%@ include file="top.jsp" %>
<p>The message for <bean:write name="messageForm" property="orgName"/> is saved.</p>
<a href="message.do?method=viewmsg&orgId=<bean:write name="messageForm" property="orgId"/>">Its messages</a>
</body></html>
