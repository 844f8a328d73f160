<%@ include file="top.jsp" %>
<h2>Categories</h2>
<logic:iterate id="cat" name="orgListForm" property="categoryList">
<p><a href="orglist.do?method=getOrgType&catId=<bean:write name="cat" property="categoryId"/>"><bean:write name="cat" property="categoryName"/></a>:
<logic:iterate id="o" name="cat" property="organizations"><bean:write name="o" property="organizationName"/>; </logic:iterate></p>
</logic:iterate>
<h2>Organizations</h2>
<logic:present name="user_bean" scope="session"><logic:equal name="user_bean" property="role" value="admin">
<p><a href="org.do?method=createPage">New organization</a></p>
</logic:equal></logic:present>
<table border="1">
<logic:iterate id="organization" name="orgListForm" property="orgList">
<bean:define id="orgId" name="organization" property="orgId"/>
<tr><td><a href="message.do?method=viewmsg&orgId=<%= orgId %>"><bean:write name="organization" property="organizationName"/></a></td>
<td><bean:write name="organization" property="category.categoryName"/></td>
<td><bean:write name="organization" property="description"/></td>
<logic:present name="user_bean" scope="session"><logic:equal name="user_bean" property="role" value="admin">
<td><a href="org.do?method=edit&orgId=<%= orgId %>">Edit</a>
<a href="org.do?method=delete&orgId=<%= orgId %>">Delete</a>
<a href="assign.do?method=assignPage&orgId=<%= orgId %>">Assign user</a>
<a href="message.do?method=pmsgscr&orgId=<%= orgId %>">Post message</a></td>
</logic:equal></logic:present></tr>
</logic:iterate>
</table>
</body></html>
