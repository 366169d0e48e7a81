-- The AddressBook data source, read with the empty user name and password.
CREATE TABLE ADDRESSES (ID NUMBER(4), FIRSTNAME VARCHAR2(20), LASTNAME VARCHAR2(20), STREET VARCHAR2(40),
    CITY VARCHAR2(20), STATE VARCHAR2(20), ZIP VARCHAR2(10), COUNTRY VARCHAR2(20), NOTES VARCHAR2(80),
    PHONE1 VARCHAR2(20), PHONE2 VARCHAR2(20), PHONE3 VARCHAR2(20));
INSERT INTO ADDRESSES VALUES (1, 'Maria', 'Ortega', '12 Harbour Road', 'Portland', 'ME', '04101', 'USA',
    'Met at the sailing club', '555-0101', '555-0102', '555-0103');
INSERT INTO ADDRESSES VALUES (2, 'Kenji', 'Abe', '4 Cedar Court', 'Austin', 'TX', '73301', 'USA',
    'Lends books', '555-0111', '555-0112', '555-0113');
INSERT INTO ADDRESSES VALUES (3, 'Ruth', 'Zimmer', '77 Mill Street', 'Dayton', 'OH', '45402', 'USA',
    'Birthday in May', '555-0121', '555-0122', '555-0123');
INSERT INTO ADDRESSES VALUES (4, 'Samuel', 'Iversen', '9 Quarry Lane', 'Boulder', 'CO', '80302', 'USA',
    'Plays the cello', '555-0131', '555-0132', '555-0133');
INSERT INTO ADDRESSES VALUES (5, 'Alice', 'Kowalski', '230 Elm Avenue', 'Madison', 'WI', '53703', 'USA',
    'Old neighbour', '555-0141', '555-0142', '555-0143');

CREATE TABLE AUTHORS (AU_ID NUMBER(4), AU_LNAME VARCHAR2(20), AU_FNAME VARCHAR2(20), BORN NUMBER(4));
INSERT INTO AUTHORS VALUES (1, 'Brandt', 'Hilde', 1931);
INSERT INTO AUTHORS VALUES (2, 'Mensah', 'Kofi', 1958);
INSERT INTO AUTHORS VALUES (3, 'Duval', 'Claire', 1944);
