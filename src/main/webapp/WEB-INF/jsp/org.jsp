<%@ include file="top.jsp" %>
<h2>Organization</h2>
<html:form action="/org">
<input type="hidden" name="method" value="save">
<html:hidden property="orgId"/>
Name: <html:text property="orgName"/><br>
Address: <html:text property="address"/><br>
Telephone: <html:text property="telephone"/><br>
Fax: <html:text property="fax"/><br>
E-mail: <html:text property="email"/><br>
Description: <html:textarea property="description"/><br>
Category: <html:select property="categoryId"><html:optionsCollection property="categoryList" value="categoryId" label="categoryName"/></html:select><br>
<input type="submit" value="<bean:write name="organizationForm" property="buttonValue"/>">
</html:form>
</body></html>
