<%@ include file="top.jsp" %>
<h2>Assign a user</h2>
<html:form action="/assign">
<input type="hidden" name="method" value="assign">
<html:hidden property="orgId"/>
E-mail: <html:text property="email"/><br>
Password: <html:password property="password"/><br>
<html:submit value="Assign"/>
</html:form>
</body></html>
