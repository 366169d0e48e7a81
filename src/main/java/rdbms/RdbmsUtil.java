/*
 * A Swing frame that opens a JDBC connection to a database picked from a list, shows the rows of a
 * chosen table as a grid of text fields, and turns cell edits, row deletes and typed new rows into
 * SQL statements. Connect fills the table list through exConnect, and Query loads the table into
 * recordsVector, columnNames, columnTypes and cols through exQuery, formatTable and fillData.
 * Pressing a cell records its position through MouseHandler, and Enter in that cell queues an
 * UPDATE through actionPerformed, which Update then runs. Delete removes the last pressed row,
 * while Insert and Save add fields and run one INSERT per typed row. Every statement builder reads
 * the state a Query left, so a Query must come first, and SQL text is built by concatenation, with
 * strings passed through quote and numbers through number.
 */
package rdbms;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

import classUtils.gui.RunButton;

/**
 * The connection, the last queried table and the pending edits live in instance fields, and each
 * button handler reads them directly instead of receiving them as arguments.
 */
class RdbmsUtil extends MetaBeanFrame implements ActionListener {

   private GridBagConstraints gbCons;
   private GridBagLayout gbLayout;
   private Container cont;
   private JScrollPane tablePanel;
   private JPanel dsnPanel,browsePanel,buttonPanel,innerDsnPanel,
	          tabListPanel,newRecordsPanel;
   private JLabel username,password;
   private JList databaseList,tableList;
   private JTextField tfUserid,tfPassword;
   /**
    * newRow holds the fields typed for new records, cols fields per record laid out record after
    * record; it is null until the first Insert after a query.
    */
   public JTextField newRow[],tf[];
   /**
    * connected guards every button except Exit, inserted means newRow has been built, and updated
    * means updateStmtVector holds statements not yet run.
    */
   public boolean connected = false,inserted=false,updated=false;
   private String url = "jdbc:oracle:oci8:@",
                  driver = "jdbc.oracle.oci8:@",userId = "scott";
   public Connection conn;
   private DatabaseMetaData dbmd,tableDbmd;
   private ResultSetMetaData rsmd,tableRsmd;
   private boolean isReadOnly = false,usesLocalFiles = false;
   private String driverName = null,catalogName = null,productName = null;
   public String columnNames[] = null,columnTypes[] = null;
   /**
    * recordsVector holds one String[] per grid row, and its first element supplies the header
    * names; updateStmtVector holds queued UPDATE statements.
    */
   private Vector recordsVector,updateStmtVector;
   JPanel innerPanel;
   /**
    * cols is the column count of the last query and sets the width of each WHERE clause, INSERT
    * and new field row.
    */
   public int rows,cols,newRows=0;
   public String tableName;
   /**
    * The grid position of the last pressed field, set by MouseHandler; row 0 is the read-only
    * header row.
    */
   public int currentRow,currentCol;
   /**
    * These list contents are shown only before connecting; exConnect replaces the table list with
    * names read from the database metadata.
    */
   String tables[] = {"Employee             ","Department         ",
                      "Salary       ","Bonus      ",
                      "abc","def","GHI","XYZ"};
   String databases[] ={"Production","Development","pulsed","stst",
		        "stqa","stdv","hpstqa","Foxpro","MySql","Access"};

   /**
    * Lays out the database list, credential fields, Connect button and table list across the top,
    * the scrollable record grid in the centre and the action buttons along the bottom, then shows
    * the frame.
    */
   RdbmsUtil()
   {
     /* Create a Container for holding various components of
      *  this frame.
      */
     cont = getContentPane();
     cont.setLayout(new BorderLayout());

     // Create Panels to Capture UserName and Password
     dsnPanel = new JPanel();
     innerDsnPanel = new JPanel();
     tabListPanel = new JPanel();
     dsnPanel.setLayout(new FlowLayout());
     innerDsnPanel.setLayout(new GridLayout(0,1));
     // Create Panel to Display Tables of a selected Schema
     tablePanel = new JScrollPane();
     // Create Panel for the action buttons
     buttonPanel = new JPanel();
     buttonPanel.setLayout(new GridLayout(1,0));
     gbLayout = new GridBagLayout();
     // Create Panel to Display Records
     browsePanel = new JPanel();
     innerPanel = new JPanel();
     newRecordsPanel = new JPanel();
     browsePanel.add(innerPanel);
     // Create gridBagConstraint for Laying G-U-I Components in a GridBag Layout
     gbCons = new GridBagConstraints();
     tableList =  new JList(tables);
     databaseList =  new JList(databases);
     tableList.setVisibleRowCount(5);
     databaseList.setVisibleRowCount(5);
     databaseList.setFixedCellWidth(200);
     tableList.setFixedCellWidth(300);
     tableList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
     databaseList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
     tfUserid = new JTextField("scott");
     tfPassword= new JPasswordField("tiger");
     tfUserid.setEditable(true);
     tfPassword.setEditable(true);
     JLabel username = new JLabel("User Name :");
     JLabel password = new JLabel("Password   :");
     dsnPanel.add(new JScrollPane(databaseList));
     innerDsnPanel.add(username);
     innerDsnPanel.add(tfUserid);
     innerDsnPanel.add(password);
     innerDsnPanel.add(tfPassword);
     innerDsnPanel.add(new RunButton("Connect")
     {
      public void run()
      {
       // A new connection replaces the one open now, which is closed first.
       if(connected)shutDown();
       conn = null;
       exConnect();
       // connected follows whether a connection object was obtained, because exConnect reports
       // failures in dialogs instead of throwing.
       connected = conn != null;
      }
     });
     dsnPanel.add(innerDsnPanel);
     tabListPanel.add(new JScrollPane(tableList));
     dsnPanel.add(tabListPanel);
     // add Buttons on Main Panel
     buttonPanel.add(new RunButton("Query")
     {
      public void run()
      {
       if(connected)exQuery();
      else JOptionPane.showMessageDialog(null,"Database is not connected!!!","Error Message",JOptionPane.INFORMATION_MESSAGE);
      }
     });
     buttonPanel.add(new RunButton("Update")
     {
      public void run()
      {if(connected)exUpdate();
      else JOptionPane.showMessageDialog(null,"Database is not connected!!!","Error Message",JOptionPane.INFORMATION_MESSAGE);
      }
     });
     buttonPanel.add(new RunButton("Insert")
     {
      public void run()
      {if(connected)exInsert(cols);
      else JOptionPane.showMessageDialog(null,"Database is not connected!!!","Error Message",JOptionPane.INFORMATION_MESSAGE);
      }
     });
     buttonPanel.add(new RunButton("Delete")
     {
      public void run()
      {if(connected)exDelete();
      else JOptionPane.showMessageDialog(null,"Database is not connected!!!","Error Message",JOptionPane.INFORMATION_MESSAGE);
      }
     });
     buttonPanel.add(new RunButton("Save")
     {
      public void run()
      {if(connected)exSave();
      else JOptionPane.showMessageDialog(null,"Database is not connected!!!","Error Message",JOptionPane.INFORMATION_MESSAGE);
      }
     });
     buttonPanel.add(new RunButton("Exit")
     {
      // Exit commits and closes an open connection before ending the JVM; the window close handler
      // in main does the same.
      public void run()
      {if(connected)shutDown();
       System.exit(0);
      }
     });
     cont.add(dsnPanel,"North");
     browsePanel.setSize(800,550);
     cont.add(new JScrollPane(browsePanel),"Center");
     cont.add(buttonPanel,"South");

     setSize(800,500);
     show();
   }
  public void setCurrentRowCol(int row,int col)
  {
   currentRow = row;
   currentCol = col;
  }
  public void setColumnColor(int row,int col)
  {
  }
  /**
   * Commits any open transaction before closing; an SQLException is printed and not rethrown, so
   * callers continue as if the close succeeded.
   */
  public void shutDown()
  {
    try
    {
     if(!conn.isClosed())conn.commit();
     conn.close();
    }
    catch(SQLException e)
    {System.err.println("Unable to disconnect ");
     e.printStackTrace();
    }
  }
  /*
   * Connect to the selected database using the specified username and password.
   */
  public void exConnect()
  {
    // With no database selected, dbName.equals throws NullPointerException, and a null connection
    // fails at getMetaData; both fall to the generic catch below and show the invalid user
    // name/password dialog.
    try
    {String dbName = (String)databaseList.getSelectedValue();
     String userid = getUserId();
     String password = getPassword();
     if(userid == null || password == null )
       {JOptionPane.showMessageDialog(null,
                                      "Invalid user name/password",
                                      "Error ",
                                      JOptionPane.INFORMATION_MESSAGE);
	throw new Exception();
	}
      // Production and Development use dedicated connection helpers, and any other list entry is
      // used as an ODBC data source name.
      if(dbName.equals("Production"))
      {System.out.println(userid);
       conn = connectProduction(userid,password);
      }
      else if(dbName.equals("Development")) conn = connectDevelopment(userid,password);
      else conn = connectOdbc(userid,password,dbName);
     /*
      * Create a Database MetaData and read general database properties
      */
     dbmd = conn.getMetaData();
     catalogName = conn.getCatalog();
     isReadOnly = conn.isReadOnly();
     driverName = dbmd.getDriverName();
     productName = dbmd.getDatabaseProductName();
     /*
      * Extract Table names from meta data
      */
     tables = getTableNames(dbmd,userid.toUpperCase());
     tableList.setListData(tables);
     // Drops pending new-row fields and takes the old grid off screen, so rows from the previous
     // database are not shown against the new table list.
     initArrays();
     show();
    }
    catch (SQLException e)
    {
	e.printStackTrace();
    }
    catch(Exception e)
    {
     // The exception text is appended to the dialog message, so the real cause is visible even
     // though the message always blames the credentials.
     JOptionPane.showMessageDialog(null,
                "Invalid user name/password"+e,
                "Error Message",JOptionPane.INFORMATION_MESSAGE);
    }
   System.out.println("Opened Connection :"+url);
  }
  public String getUserId()
  {
   return tfUserid.getText();
  }
  public String getPassword()
  {
   return tfPassword.getText();
  }

  /**
   * Registers the driver class by reflection, then connects to a fixed OCI URL; any failure is
   * printed and null is returned, which exConnect turns into an error dialog.
   */
  public Connection connectProduction(String userName,String password)
  {
    conn = null;
	try
	{

	    DriverManager.registerDriver(
		(Driver) Class.forName(
		"oracle.jdbc.driver.OracleDriver").newInstance());
conn = DriverManager.getConnection("jdbc:oracle:oci8:@pulseD",userName,password);

	}
        catch(Exception e)
        {
         e.printStackTrace();
        }
   return conn;
  }
  /**
   * Loads the JDK ODBC bridge and connects to a fixed data source; each connect helper also
   * assigns the conn field itself before returning it.
   */
  public Connection connectDevelopment(String userName,String password)
  {
    conn = null;
    String dbUrl = "jdbc:odbc:pulsed",
            driver = "sun.jdbc.odbc.JdbcOdbcDriver";
	try
	{
	  Class.forName(driver);
	  conn = DriverManager.getConnection(dbUrl,userName,password);
        }
        catch(ClassNotFoundException e)
        { e.printStackTrace();
        }
       catch(SQLException e)
       {e.printStackTrace();
       }
   return conn;
  }
  /**
   * Same as connectDevelopment except that the data source name comes from the selected list
   * entry, for example "jdbc:odbc:MySql".
   */
  public Connection connectOdbc(String userName,String password,String dbName)
  {
    conn = null;
    String dbUrl = "jdbc:odbc:"+dbName,
            driver = "sun.jdbc.odbc.JdbcOdbcDriver";
	try
	{
	  /*
	   *  Load the ODBC bridge driver and open the connection
	   */
	  Class.forName(driver);
	  conn = DriverManager.getConnection(dbUrl,userName,password);
        }
        catch(ClassNotFoundException e)
        {e.printStackTrace();
        }
       catch(SQLException e)
       {
	e.printStackTrace();
       }
   return conn;
  }
  /*
   * Display all records for the selected table.
   */
  public void exQuery()
  {recordsVector = new Vector();
   // A null selection ends the query before any state is reset, so the previous grid and pending
   // edits stay in place.
   tableName = (String)tableList.getSelectedValue();
   if(tableName==null)
   {JOptionPane.showMessageDialog(null,
           "Please select a table to query data ",
           "Error Message ",
           JOptionPane.INFORMATION_MESSAGE);
    return;
   }
   initArrays();
   // Each piece of metadata comes from a fresh SELECT * of the same table, so records, column
   // count, metadata and type names all describe that one table.
   recordsVector = getRecords(query(conn,"SELECT * FROM "+tableName));
   cols = getColumnCount(getResultSetMetaData(query(conn,"SELECT * FROM "+tableName)));
   tableRsmd = getResultSetMetaData(query(conn,"SELECT * FROM "+tableName));
   rows = getNumberofRows(recordsVector);
   columnTypes = new String[cols];
   columnTypes = getColumnTypeNames(getResultSetMetaData(query(conn,"SELECT * FROM "+tableName)));
   // columnTypes must be set before the grid is built, because the statement builders called later
   // compare against it by index.
   formatTable(rows,cols);
   JOptionPane.showMessageDialog(null,null,"Query is executed",JOptionPane.INFORMATION_MESSAGE);
  }
  public void initArrays()
  {
      newRow = null;
      inserted = false;
      browsePanel.remove(innerPanel);
      show();
  }
  /**
   * Rebuilds the grid from scratch: a new innerPanel with cl columns receives r1*cl text fields,
   * which fillData then loads from recordsVector.
   */
  public void formatTable(int r1,int cl)
  {int c=0;
   browsePanel.removeAll();
   browsePanel.repaint();
   innerPanel = new JPanel();
   browsePanel.setLayout(new FlowLayout());
   innerPanel.setLayout(new GridLayout(0,cl));
   newRecordsPanel.setLayout(new GridLayout(0,cl));
   // Fields are stored row after row, so the field for row r and column k sits at r*cl+k; with
   // cl=3, row 2 column 1 is index 7.
   JTextField tf[] = new JTextField[r1*cl];
   for(int r=0;r<r1;r++)
     for(int cols=0;cols<cl;cols++)
      {
       System.out.println("row "+r+" col"+cols);
       tf[c] = new JTextField(10);
       tf[c].addActionListener(this);
       // Each field gets its own MouseHandler with its grid position, so pressing it sets the
       // current cell that actionPerformed later reads when Enter is hit.
       tf[c].addMouseListener(new MouseHandler(this,r,cols));
       addComponent(innerPanel,tf[c]);
       c++;
      }
   browsePanel.remove(innerPanel);
   // Adding at index 0 keeps the grid as the first component of browsePanel.
   browsePanel.add(innerPanel,0);
   fillData(tf,recordsVector,r1,cl);
   show();
  }
  public String getOldValue(int row,int col)
  {String vals[] = (String [])recordsVector.elementAt(row);
   return vals[col];
  }
  /**
   * Builds one UPDATE that sets the edited column and matches the original row on every column;
   * for columns NAME varchar2 and AGE number holding a'b and 42, editing AGE to 43 gives "update
   * T set AGE = 43 where  NAME = 'a''b' and AGE = 42".
   */
  public void generateUpdateStmt(int row,int col,String newValue)
  {String script = null;
   String vals[] = (String [])recordsVector.elementAt(row);
   // The first edit after an Update starts a new vector, so statements that were already run are
   // not queued twice.
   if(updated == false)
   {updateStmtVector = new Vector();
    updated = true;
   }
   script = "update  "+tableName+" set "+columnNames[col]+" = ";
    if(columnTypes[col].equals("varchar2"))
     script = script+"'"+quote(newValue)+"'";
    else if(columnTypes[col].equals("number"))
    {
     try
     {
      script = script+number(newValue);
     }
     catch(NumberFormatException e)
     {
      JOptionPane.showMessageDialog(null,"Invalid number format!!!","Error Message ",JOptionPane.INFORMATION_MESSAGE);
      // On a bad number or a date shorter than ten characters, a dialog is shown and nothing is
      // queued.
      return;
     }
    }
    else if(columnTypes[col].equals("date"))
    {
	try
	{
	  script = script+"to_date('";
	  // Only the first ten characters are kept and read as YYYY-MM-DD, so any time part of the
	  // value is ignored.
	  script = script+quote(newValue.substring(0,10));
	  script = script+"','YYYY-MM-DD')";
	}
	catch(StringIndexOutOfBoundsException e)
        {
	    JOptionPane.showMessageDialog(null,"Invalid date format!!!\n Valid format is [yyyy-mm-dd]","Error Message ",JOptionPane.INFORMATION_MESSAGE);
	    return;
	}

    }
   else script = script+"'"+quote(newValue)+"'";
   // The row is identified by all of its old values, so every matching row, not only the pressed
   // one, is affected.
   script = script+" where  ";
   for(int c = 0;c<cols;c++)
   {if(c>0)script = script+" and ";
    // trunc drops the time part of the stored date so that it can equal the date-only literal
    // built by formatColValue.
    if(columnTypes[c].equals("date"))
     script = script+"trunc("+columnNames[c]+")";
    else script = script+columnNames[c];
    script = script+formatColValue(c,vals[c]);
   }
   updateStmtVector.addElement(script);
  }
  public String formatColValue(int c,String val)
  {String value=null;
   System.out.println("col # "+c);
   // A null old value yields " is null", because "= null" never matches in SQL; string
   // concatenation turns val into the text "null".
   if(val==null)value = " is "+val;
   else if(columnTypes[c].equals("varchar2"))
    value =  " = "+"'"+quote(val)+"'";
   else if(columnTypes[c].equals("number"))
    value =  " = "+val;
   else if(columnTypes[c].equals("date"))
   { try
     {
      value = " = ";
      value = value+"to_date('";
      value = value+quote(val.substring(0,10));
      value = value+"','YYYY-MM-DD')";
     }
    catch(StringIndexOutOfBoundsException e)
    {
      JOptionPane.showMessageDialog(null,"Invalid date format!!!\n Valid format is [yyyy-mm-dd]","Error Message ",JOptionPane.INFORMATION_MESSAGE);
    }
   }
   else
    value = " = "+"'"+quote(val)+"'";
   System.out.println("column type"+columnTypes[c]);
   System.out.println("fmt value "+value);
   return value;
  }

  /**
   * Copies each String[] of the vector into consecutive fields and records the first row's texts
   * as columnNames, so generateUpdateStmt and exDelete use the names shown in the header.
   */
  public void fillData(JTextField[] tf,Vector vector,int rows,int cl)
  {String vals[];
   int c=0;
   columnNames = new String[cl];
   for(int rws = 0;rws<rows;rws++)
   {vals = (String [])vector.elementAt(rws);
     for(int cols=0;cols<cl;cols++)
      {tf[c].setText(vals[cols]);
       // the first row holds the column names and is read-only
       if(rws==0)
       {columnNames[c] = tf[c].getText();
        tf[c].setEditable(false);
       }
       c++;
      }
   }
  }
 /*
  * Execute the collected update statements
  */
  public void exUpdate()
  {
   // Runs every queued statement through modifyDatabase, then clears updated and re-queries so
   // that the grid shows the results.
   String stmt =null;
   if(updated==true)
    {for(int k=0;k<updateStmtVector.size();k++)
     {stmt = (String)updateStmtVector.elementAt(k);
      System.out.println("script "+stmt);
      modifyDatabase(conn,stmt);
     }
     updated = false;
     exQuery();
    }
   else JOptionPane.showMessageDialog(null,"No update statement to execute ...","Message",JOptionPane.INFORMATION_MESSAGE);
 }
  /**
   * Deletes the row last pressed in the grid by matching it on every column, built the same way as
   * the WHERE clause of an update, then re-queries.
   */
  public void exDelete()
  {
   if(recordsVector==null || recordsVector.isEmpty())
   {JOptionPane.showMessageDialog(null,"Please select a table to query data ","Error Message ",JOptionPane.INFORMATION_MESSAGE);
    return;
   }
   String script = null,vals[] = (String [])recordsVector.elementAt(currentRow);
   script = "delete from  "+tableName;
    script = script+" where  ";
   for(int c = 0;c<cols;c++)
   {if(c>0)script = script+" and ";
    if(columnTypes[c].equals("date"))script = script+"trunc("+columnNames[c]+")";
    else script = script+columnNames[c];
    script = script+formatColValue(c,vals[c]);
   }
  modifyDatabase(conn,script);
 exQuery();
  }
  /**
   * The first call after a query appends one row of empty fields, with number columns preset to
   * "0", below the grid; later calls grow newRow by another row through addNewRow.
   */
  public void exInsert(int cols)
  {
   if(inserted==false)
    {newRow = new JTextField[cols];
	for(int c = 0;c<cols;c++)
        {newRow[c] = new JTextField(10);
	 if(columnTypes[c].equals("number"))newRow[c].setText("0");
 	 addComponent(innerPanel,newRow[c]);
	}
	inserted = true;
    }
   else
   {  System.out.println("cols "+cols);
    addNewRow(newRow,cols);
   }
  show();
  }
  /*
   * Add a row to the existing panel
   */
  public void addNewRow(JTextField[] tx,int cl)
  {
   // The existing fields are copied into an array cl longer, and copyArray creates the new row's
   // fields; newRow then takes a copy of that array.
   System.out.println("old length "+tx.length);
   if(tx.length<=0)
    {JTextField tx1[] = new JTextField[cl];
      for(int c = 0;c<cl;c++)
        {tx1[c] = new JTextField(10);
         if(columnTypes[c].equals("number"))tx1[c].setText("0");
        }
    }
    else
    {JTextField tx1[] = new JTextField[cl+tx.length];
     copyArray(tx,tx1);
     newRow = new JTextField[tx1.length];
     copyArray(tx1,newRow);
    }
    // Every field is added again; Swing removes a component from its current parent before adding
    // it, so existing fields move to the end in their old order, followed by the new row.
    for(int c = 0;c<newRow.length;c++)addComponent(innerPanel,newRow[c]);
   show();
  }
  /*
   * Copies tx1 into tx2 and fills the remaining slots of tx2 with new fields
   */
  public void copyArray(JTextField tx1[],JTextField tx2[])
  {
    // New slots take their default from columnTypes[k], with k counting from 0, which lines up
    // with the columns when exactly one row of cols fields is added; for example, 3 old fields and
    // 6 slots fill slots 3 to 5 from types 0 to 2.
    for(int k=0;k<tx1.length;k++)tx2[k] = tx1[k];
    for(int k=0;k<tx2.length-tx1.length;k++)
       {tx2[tx1.length+k] = new JTextField(10);
         if(columnTypes[k].equals("number"))tx2[tx1.length+k].setText("0");
       }
  }
   /**
    * Runs one INSERT per complete row of newRow fields, taking values in column order; fld/cols
    * rounds down, so with cols=3 and 6 fields two rows are inserted, using fields 0 to 5.
    */
   public void exSave()
    {int fld = newRow==null?0:newRow.length;
     int k=0;
     String script;
     if(inserted==true)
     {
       for(int r = 0;r<fld/cols;r++)
       {
       script = "insert into "+tableName+" values (";
       try
       {
        for(int c = 0;c<cols;c++)
         {System.out.println("type "+columnTypes[c]);
          if(columnTypes[c].equals("varchar2"))
          script = script+"'"+quote(newRow[k].getText())+"'";
         else if(columnTypes[c].equals("number"))
         {if(!newRow[k].getText().equals(""))
            	script = script+number(newRow[k].getText());
    	    	else script = script+"0";
         }
         else if(columnTypes[c].equals("date"))
         {
	     // Date fields shorter than ten characters are inserted as SQL null rather than rejected.
	     if(newRow[k].getText().length()>=10)
	     {
		  try
		  {
	           script = script+"to_date('";
	           script = script+quote(newRow[k].getText().substring(0,10));
	           script = script+"','YYYY-MM-DD')";
	 	  }
	  	 catch(StringIndexOutOfBoundsException e)
          	 {
	    	  JOptionPane.showMessageDialog(null,"Invalid date format!!!\n Valid format is [yyyy-mm-dd]","Error Message ",JOptionPane.INFORMATION_MESSAGE);
	  	 }
	     }
	     else
		script = script+"null";
         }
         else
	{script = script+"'"+quote(newRow[k].getText())+"'";
	 System.out.println(script);
	}
         // A comma follows each value except the last, giving for example "insert into T values
         // ('a',0,null)".
         if(c!=cols-1)script = script+",";
         k++;
	}
       }
       catch(NumberFormatException e)
       {
        JOptionPane.showMessageDialog(null,"Invalid number format!!!","Error Message ",JOptionPane.INFORMATION_MESSAGE);
        // A bad number in one row skips that row only: k jumps to the first field of the next row,
        // so the following rows still line up with their columns.
        k = (r+1)*cols;
        continue;
       }
       script = script+")";
      System.out.println("script "+script);
      modifyDatabase(conn,script);
	}
     }
    // The re-query runs even when nothing was inserted, and through initArrays it discards all
    // typed new rows.
    exQuery();
   }
  /*
   * Doubles single quotes so a value can be placed inside a SQL string literal
   */
  private String quote(String val)
  {
    // Doubles single quotes, so "a'b" becomes "a''b" and stays one string literal; null passes
    // through unchanged.
    return val==null?null:val.replace("'","''");
  }
  /*
   * Returns the value as a numeric SQL literal, or throws NumberFormatException
   */
  private String number(String val)
  {
    // BigDecimal is used only to validate the trimmed text and throws NumberFormatException when
    // it is not a number; " 12.5 " is returned as "12.5".
    String trimmed = val.trim();
    new BigDecimal(trimmed);
    return trimmed;
  }
  /*
   * This Method adds a component
   */
  private void addComponent(JPanel panel,Component component)
  {
    panel.add(component);
  }
  /**
   * Fires when Enter is pressed in a grid field; for a JTextField with no command set, the action
   * command is its current text.
   */
  public void actionPerformed(ActionEvent e)
  {String oldValue,newValue;
   if(e.getSource() instanceof JTextField)
   {
    newValue = e.getActionCommand();
    // The old value comes from the last pressed cell, so a field must be clicked before its Enter
    // is matched to the right row and column.
    oldValue = getOldValue(currentRow,currentCol);
    if(!newValue.equals(oldValue))
     generateUpdateStmt(currentRow,currentCol,newValue);
     // This dialog sits outside the if statement and appears after every Enter, even when the
     // value is unchanged.
     JOptionPane.showMessageDialog(null,"old Value "+oldValue+" New Value "+newValue);

   }
  }
  /*
   *  Application main() which opens the window and closes the connection on exit.
   */
  public static void main (String[] args) {
    // The frame builds and shows itself in its constructor; main only adds a close handler that
    // commits and closes an open connection before exiting.
    final RdbmsUtil util = new RdbmsUtil();
       util.addWindowListener(new WindowAdapter()
        { public void windowClosing(WindowEvent evt)
          {
           if(util.connected)util.shutDown();
		System.exit(0);
          }
        });
  }
 /**
  * Remembers the grid position of one text field and reports it to the owning frame when that
  * field is pressed.
  */
 static class MouseHandler extends MouseAdapter implements MouseMotionListener
  {
    int row,col; 
	private final RdbmsUtil owner;
   public MouseHandler(RdbmsUtil owner, int r,int cl)
   {
	this.owner = owner;
    row=r;
    col=cl;
   }
   public void mousePressed(MouseEvent me)
   {
    // Pressing a field makes it the current cell, which actionPerformed and exDelete read later.
    owner.setCurrentRowCol(row,col);
   }
   public void mouseDragged(MouseEvent me)
   {}
   public void mouseMoved(MouseEvent me)
   {}
   public void mouseDoubleClicked(MouseEvent me)
   {owner.setCurrentRowCol(row,col);}
   public void mouseReleased(MouseEvent me)
   {}
  
  }
}
