<%@ include file="top.jsp" %>
<h2>Sign in</h2>
<form action="user.do" method="post">
<input type="hidden" name="method" value="login">
E-mail: <input type="text" name="email"><br>
Password: <input type="password" name="password"><br>
<input type="submit" value="Sign in">
</form>
</body></html>
