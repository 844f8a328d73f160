<%@ include file="top.jsp" %>
<p>User <bean:write name="assignUserForm" property="email"/> is assigned to <bean:write name="assignUserForm" property="organizationName"/>;
the credentials were mailed to that address.</p>
</body></html>
