insert into CATEGORY (CATEGORY_NAME) values ('Education')
insert into CATEGORY (CATEGORY_NAME) values ('Health')
insert into CATEGORY (CATEGORY_NAME) values ('Sports')
insert into USERS (email, password, NICK_NAME, role) values ('admin@community.example', 'admin', 'Admin', 'admin')
