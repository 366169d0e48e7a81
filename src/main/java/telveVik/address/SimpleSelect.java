/*
 * Reads whole tables over a JDBC connection through the ODBC bridge. connect loads the driver,
 * opens the connection with an empty user and password, records metadata and the table list, then
 * creates the statement. getQuery runs SELECT * FROM a table; getRows, printRows and display all
 * read that one forward-only cursor; close releases everything. SQLExceptions are printed and
 * swallowed rather than thrown, so a failed step shows up later as null fields or empty results.
 */
package telveVik.address;

import java.awt.Label;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.Vector;

public class SimpleSelect {
   private String url =   "jdbc:odbc:AddressBook";
   private String query =    "SELECT * FROM ";
   private String driverClassName = "sun.jdbc.odbc.JdbcOdbcDriver";
   private    Connection con = null;
   private    String catalogName = null;
   private    DatabaseMetaData dma = null;
   private    Statement stmt = null;
   private    ResultSet rs = null;
   private    ResultSetMetaData rsmd = null;
   private    String keywords = null;
   private    boolean isReadOnly = false;
   private    boolean usesLocalFiles = false;
   private    String driverName = null;
   private    String selectedTable = null;
   private    ResultSet tables_rs = null;
   private ResultSetMetaData tables_rsmd = null;
   private    String[] tableFields = null;
   private Vector tableVector = new Vector();
   private String[] tableNames = null;
   private String[] nonMSysTables = null;
   /**
    * Rows cached by getRows; null means the current query's rows have not been read yet.
    */
   private Vector v = null;
   /**
    * The first SQLException skips every later step, leaving stmt null, so getQuery then returns
    * without results. A missing driver class is only printed, so that failure shows up as the
    * SQLException from getConnection.
    */
   public void connect(){
          try{
            loadDriver();
            con=DriverManager.getConnection(url,"","" );
            dma = con.getMetaData();
            catalogName = con.getCatalog();
            isReadOnly = con.isReadOnly();
            usesLocalFiles = dma.usesLocalFiles();
            driverName = dma.getDriverName();
            initTableNames();
            createStatement();
          }catch (SQLException se){
                print(se);
          }
   }
   public String getSelectedTable(){return selectedTable;}
   public void createStatement(){
          try{
             stmt = con.createStatement();
          }catch (SQLException se){
                print(se);
          }
   }
   public void printKeywords(){println("Non SL92 keywords:");println(getKeywords());}
   public String[] getNonMSysTableNames(){return nonMSysTables;}
   /**
    * Example: names MSysA, MSysB, Addresses give m = 2 and sz = 1, so the result holds only
    * Addresses.
    */
   public void initNonMSysTables(){
          int sz;
          sz = tableNames.length - getNumberOfMSysTables();
          nonMSysTables = new String[sz];
          int m = getNumberOfMSysTables();
          // assumes the MSys tables come first in tableNames
          for (int i =0;i<sz;i++){
             nonMSysTables[i] = tableNames[i+m];
          }
   }
   /**
    * The MSys prefix match is case-sensitive.
    */
   private int getNumberOfMSysTables(){
          int count = 0;
          for(int i=0;i<tableNames.length;i++)
            if (tableNames[i].startsWith("MSys")) count++;
          return count;
   }
   /**
    * Passing null for catalog, schema pattern, name pattern and types asks for every table the
    * driver reports. If reading stops part-way, tableNames still holds the names read so far, and
    * the MSys split is computed from them.
    */
   private void initTableNames(){
          try{
              tables_rs = dma.getTables(null,null,null,null);
              tables_rsmd = tables_rs.getMetaData();
              tableFields = getColumnNames(tables_rsmd);
              while (tables_rs.next()){
                     tableVector.addElement(tables_rs.getString("TABLE_NAME"));
              }
              tables_rs.close();
          }catch (SQLException se){
                print(se);
          }
          int sz = tableVector.size();
          tableNames = new String[sz];
          for (int i = 0;i<sz;i++){
             tableNames[i] = (String)tableVector.elementAt(i);
          }
          initNonMSysTables();
   }
   public String[] getTableNames(){return tableNames;}

   public void printProductName(){print("The database product name is:");println(getProductName());}
   /**
    * getProductName, getTableTypes and getKeywords each return null when their metadata call
    * fails, after printing why.
    */
   public String getProductName(){
          String product = null;
          try{product  = dma.getDatabaseProductName();
          }catch (SQLException se){print(se);}
          return product;  
   }
   public void printTableTypes(){
          String name;   
          println("The table types are:");
          ResultSet rs = 
          getTableTypes();
          // getTableTypes has printed why there are none.
          if (rs == null) return;
          try{
            while (rs.next()){
              name = rs.getString("TABLE_TYPE");
              println("   " + name);
            }
            rs.close();
          }catch (SQLException se){print(se);}
   }
   public ResultSet getTableTypes(){
          ResultSet rs = null;
          try{  rs = dma.getTableTypes();
          }catch (SQLException se){print(se);}
          return rs;
   }
   public String getKeywords(){
          String kw = null;
          try{
              kw = dma.getSQLKeywords();
          }catch (SQLException se){print(se);}
          return kw;  
   }
   private void loadDriver(){
          try{
            Class.forName(driverClassName);
          }catch (ClassNotFoundException ce){println(ce);}
   }
   /**
    * Reads dma, catalogName and the table arrays, so connect must have run first.
    */
   public void printInfo(){
          printProductName();
          println("catalogName=" + catalogName);
          printTableTypes();
          printKeywords();
          println("is ReadOnly=" + getReadOnly());
          println("usesLocalFiles=" + getUsesLocalFiles());
          println("driverName=" + driverName);
          println("tableFields=");
          print(tableFields);
          println("tableNames=");
          print(tableNames);
          println("number of MSysTables=" + getNumberOfMSysTables());
          println("Non MSysTables=");
          print(getNonMSysTableNames());
   }
   public boolean getUsesLocalFiles(){
         return usesLocalFiles;
   }
   public boolean getReadOnly(){
         return isReadOnly;
   }
   public String getCatalogName(){
         return catalogName;
   }
   public String getDriverName(){
         return driverName;
   }
   public void print(Object x){
       System.out.print(x);
   }
   public void println(Object x){
       System.out.println(x);
   }
   /**
    * Prints one element per line, unlike print(String[]), which joins them with commas.
    */
   public void println(String[] s){
          for (int i = 0;i<s.length;i++){
            System.out.println(s[i]);
          }
   }
   public void getQuery(){
         getQuery("Authors");   
   }
   /**
    * The table name is pasted unquoted into the SQL text, so it must be a plain table name.
    * Without stmt from connect, or when the query fails, there are no rows.
    */
   public void getQuery(String tableName){
     selectedTable = tableName;
     query = "SELECT * FROM " + selectedTable;
     // The rows and result of the last query are dropped.
     rs = null;
     v = null;
     if (stmt == null) return;
     try{
       rs   = stmt.executeQuery(query);
       rsmd = rs.getMetaData();
     }catch(SQLException se){
             print(se);
     }
   }
   /**
    * Stores the text and drops the result set but leaves v, so getRows keeps returning rows cached
    * earlier; getQuery later overwrites this text with its own SELECT.
    */
   public void setQuery(String query){
     this.query=query;
     rs = null;
   }

   /**
    * Needs an open connection: prints the warning chain first, then the URL, driver name and
    * driver version.
    */
   public void printDebug(){
          try{
             checkForWarning(con.getWarnings());
             println("\nConnected to " + dma.getURL());
             println("Driver " + dma.getDriverName());
             println("Version " + dma.getDriverVersion());
             println("");
           }catch (SQLException se) {
             print(se);
          }
   }
   /**
    * Reads the current result set forward, so the rows it prints are consumed and no longer there
    * for getRows or printRows.
    */
   public void display(){
          try{
                dispResultSet();
            }catch (SQLException se){
                  print(se);
            }
   }
   /**
    * Calls to print with an SQLException pick this overload over print(Object), because it is the
    * more specific type. It walks the whole chain through getNextException, then prints the stack
    * trace of only the first exception.
    */
   private void print(SQLException se){
             SQLException first = se;
             println("\n*** SQLException caught ***\n");
             while (se != null) {
                    println("SQLState: " + se.getSQLState());
                    println("Message: " + se.getMessage());
                    println("Vendor: " + se.getErrorCode());
                    se = se.getNextException();
                    println("");
             }
             if (first != null) first.printStackTrace();
   }
   /**
    * Example: a and b print as a,b, followed by a line break.
    */
   public void print(String[] s){
             for (int i=0;i<s.length;i++){
                       print(s[i] + ",");
             }
             println("");
   }
   /**
    * Closes in order: result set, statement, connection, each one that is open. The connection
    * is closed even when an earlier close throws.
    */
   public void close(){
          try{
                if (rs != null) rs.close();
                if (stmt != null) stmt.close();
          }catch(SQLException se){
                print(se);
          }finally{
                try{
                      if (con != null) con.close();
                }catch(SQLException se){
                      print(se);
                }
          }
   }
   /**
    * Runs the whole cycle against the Authors table: connect, query, print the connection details,
    * close; no rows are printed.
    */
   public static void main(String[] args) {
          SimpleSelect ss = new SimpleSelect();
          ss.connect();

          ss.getQuery();
          ss.printInfo();
          ss.close();
   }
   /**
    * Returns true when at least one warning was printed; the chain is followed through
    * getNextWarning.
    */
   private boolean checkForWarning(SQLWarning warn)
                       throws SQLException
 {
   boolean rc = false;

   // If a SQLWarning object was provided, dump its contents.
   if( warn != null )
   {
     println("\n *** Warning ***\n");
     rc = true;
     while( warn != null )
     {
       println("SQLState: " + warn.getSQLState());
       println("Message: " + warn.getMessage());
       println("Vendor: " + warn.getErrorCode());
       println("");
       warn = warn.getNextWarning();
     }
   }

   return( rc );
 }

   public String[] getColumnNames(){return getColumnNames(rsmd);}
   /**
    * JDBC numbers columns from 1, so column i goes into s[i-1]. Labels are read, and they can
    * differ from the stored column names when a query renames columns.
    */
   public String[] getColumnNames(ResultSetMetaData rsmd){
          int numbOfCols = getNumberOfColumns(rsmd);
          String[] s = new String[numbOfCols];
          try{
            for (int i = 1 ;i<=s.length; i++){
                   s[i-1] = rsmd.getColumnLabel(i);
            }
          }catch(SQLException se){print(se);}
          return s;
   }

   /**
    * Returns null if the metadata cannot be read.
    */
   public String[] getColumnNames(ResultSet rs){
          try{return getColumnNames(rs.getMetaData());}
          catch(SQLException se){print(se);return null;}
   }

   /**
    * Built from the metadata of the last query that succeeded.
    */
   public Label[] getColumnLabels(){
          String[] s = getColumnNames();
          Label[] lbl = new Label[s.length];
          for (int i=0;i<s.length;i++){
               lbl[i]=new Label(s[i]);
          }
          return lbl;
   }

   public void printNumberOfColumns(){
          System.out.println(getNumberOfColumns());
   }
   public int getNumberOfColumns(){ return getNumberOfColumns(rsmd);}

   /**
    * Returns -1 when the count cannot be read.
    */
   private int getNumberOfColumns(ResultSetMetaData rsmd){
          int k=-1;
          try{k = rsmd.getColumnCount();}catch(SQLException se){print(se);}
          return k; 
   }

   public void printColumnNames(){
           String[] s = getColumnNames();
           for (int i=0;i<s.length;i++){
                  print(s[i] + ",");
           }
           println("");
   }
   /**
    * Reads the row under the cursor, so nextRow must have returned true first. Example: with three
    * columns, s[0] to s[2] hold columns 1 to 3 as strings; if a read fails, the later entries stay
    * null.
    */
   public String[] getRowAsString(){
           int numberOfColumns = getNumberOfColumns();
           String[] s = new String[numberOfColumns];
           try{
              for (int i = 0; i<numberOfColumns; i++){
                      s[i] =  rs.getString(i+1);
              }
           }catch(SQLException se){print(se);}
           return s;
   }
   /**
    * Needs getRows to have filled v; each row goes through print(String[]), so it prints as one
    * comma-joined line.
    */
   public void printVector(){
           for (int i = 0;i<v.size();i++){
                   print(getRowAt(i));
         }
   }
   /**
    * Counts cached rows only, so getRows must have run after the query.
    */
   public int getNumberOfRows(){
           return v.size();
   }
   public String[] getRowAt(int i){
           return (String[])v.elementAt(i);
   }
   public void printRow(){  
           String[] s = getRowAsString();
           for (int i = 0; i<s.length; i++){
                  print(s[i] + ", ");
           }
           println("");
   }
   /**
    * Rows are read once and cached. Later calls return the same Vector, until another
    * getQuery.
    */
   public Vector getRows(){
          if (v != null) return v;
          v = new Vector();
          // Each row is copied into its own String[] before the cursor moves on, so the cache
          // stays usable after close.
          while(nextRow()){
           v.addElement(getRowAsString());
         }
        return v;
   }
   public void printRows(){
          // Moves the same cursor as getRows, so rows printed here are gone for a getRows that has
          // not cached yet.
          while(nextRow()){
                  printRow();
         }
   }
   /**
    * Returns false at the end of the results, on SQLException, and when there is no result.
    */
   public boolean nextRow(){
          boolean bln = false;
          try{   bln = rs != null && rs.next();}catch(SQLException se){print(se);}
          return bln;
   }
 /**
  * Delimiters go only before columns after the first, so a row of 1 and Smith prints as 1,Smith
  * with no trailing comma, unlike print(String[]).
  */
 private void dispResultSet( ) throws SQLException
 {
   int   i;
   // Display the data.
   printColumnNames();
   boolean moreRecords=rs.next();
   int numberOfColumns = getNumberOfColumns();
     // Spin through the records.
     while( moreRecords )
     {
       // Display a single row.
       for( i = 1 ; i <= numberOfColumns ; i++ )
       {
         if( i > 1 )
         {
           // Delimit between columns.
           print(",");
         }
         print(rs.getString(i));

       }
       println("");

       // Read the next row.
       moreRecords=rs.next( );
     }
 }
}
