<% response.sendRedirect("orglist.do?method=getAllOrg"); %>
