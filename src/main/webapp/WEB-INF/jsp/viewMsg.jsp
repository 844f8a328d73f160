<%@ include file="top.jsp" %>
<logic:present name="messageForm" property="organization">
<bean:define id="theOrg" name="messageForm" property="organization" type="com.bean.Organization"/>
<h2><bean:write name="theOrg" property="organizationName"/></h2>
<p><bean:write name="theOrg" property="category.categoryName"/>; <bean:write name="theOrg" property="address"/>;
tel. <bean:write name="theOrg" property="phoneNumber"/>; fax <bean:write name="theOrg" property="faxNumber"/>;
<bean:write name="theOrg" property="emailId"/></p>
<p><bean:write name="theOrg" property="description"/></p>
<p>Categories:
<logic:iterate id="cat" name="messageForm" property="categoryList">
<a href="orglist.do?method=getOrgType&catId=<bean:write name="cat" property="categoryId"/>"><bean:write name="cat" property="categoryName"/></a>
</logic:iterate></p>
</logic:present>
<h3>Messages</h3>
<logic:iterate id="msg" name="messageForm" property="messageList" type="com.bean.Message">
<p><b><bean:write name="msg" property="shortMsg"/></b> (<bean:write name="msg" property="statusCode"/>)<br>
<bean:write name="msg" property="longMsg"/><br>
by <bean:write name="msg" property="createdBy"/> on <%= com.util.DateUtil.getMMMDDYYYY(msg.getCreatedDate()) %>
<logic:present name="user_bean" scope="session"><logic:equal name="user_bean" property="role" value="admin"><br>
<a href="message.do?method=editmsg&msgId=<%= msg.getMessageId() %>">Edit</a>
<a href="message.do?method=delete&msgId=<%= msg.getMessageId() %>">Delete</a>
<a href="message.do?method=approve&msgId=<%= msg.getMessageId() %>">Approve</a>
<a href="message.do?method=reject&msgId=<%= msg.getMessageId() %>">Reject</a>
</logic:equal></logic:present></p>
</logic:iterate>
</body></html>
