/*
 * Each helper wraps one JDBC call. The calls chain from query to getResultSetMetaData to
 * getColumnCount, and getColumnTypeNames and getRecords build on that chain.
 */
package rdbms;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * A frame with the JDBC helpers of the database browser. An SQLException is printed, and the
 * helper then gives null, 0 or nothing.
 */
public class MetaBeanFrame extends JFrame {

  public ResultSet query(Connection conn, String sql)
  {
    try
    {
      return conn.createStatement().executeQuery(sql);
    }
    catch(SQLException e)
    {
      e.printStackTrace();
      return null;
    }
  }

  public ResultSetMetaData getResultSetMetaData(ResultSet rs)
  {
    try
    {
      return rs.getMetaData();
    }
    catch(SQLException e)
    {
      e.printStackTrace();
      return null;
    }
  }

  public int getColumnCount(ResultSetMetaData rsmd)
  {
    try
    {
      return rsmd.getColumnCount();
    }
    catch(SQLException e)
    {
      e.printStackTrace();
      return 0;
    }
  }

  /*
   * The type name of each column, in lower case.
   */
  public String[] getColumnTypeNames(ResultSetMetaData rsmd)
  {
    // If the count fails, getColumnCount gives 0 and the array is empty.
    String names[] = new String[getColumnCount(rsmd)];
    try
    {
      // JDBC numbers columns from 1, hence c+1. If reading a type name fails, the later entries
      // stay null.
      for(int c = 0;c<names.length;c++)names[c] = rsmd.getColumnTypeName(c+1).toLowerCase();
    }
    catch(SQLException e)
    {
      e.printStackTrace();
    }
    return names;
  }

  /*
   * The rows as String arrays, the column names first.
   */
  public Vector getRecords(ResultSet rs)
  {
    Vector records = new Vector();
    ResultSetMetaData rsmd = getResultSetMetaData(rs);
    int cols = getColumnCount(rsmd);
    try
    {
      String names[] = new String[cols];
      for(int c = 0;c<cols;c++)names[c] = rsmd.getColumnName(c+1);
      // The header row comes first, so the data rows start at index 1.
      records.addElement(names);
      while(rs.next())
      {
        String vals[] = new String[cols];
        // getString gives null for an SQL NULL value.
        for(int c = 0;c<cols;c++)vals[c] = rs.getString(c+1);
        records.addElement(vals);
      }
    }
    catch(SQLException e)
    {
      // On failure, the rows read so far are kept.
      e.printStackTrace();
    }
    return records;
  }

  /**
   * The header row is counted too: a result of 3 rows gives 4.
   */
  public int getNumberofRows(Vector records)
  {
    return records.size();
  }

  public void modifyDatabase(Connection conn, String sql)
  {
    try
    {
      conn.createStatement().executeUpdate(sql);
    }
    catch(SQLException e)
    {
      e.printStackTrace();
    }
  }

  /*
   * The names of the tables in the schema.
   */
  public String[] getTableNames(DatabaseMetaData dbmd, String schema)
  {
    Vector names = new Vector();
    try
    {
      // The null catalog and null types add no filter, and "%" matches every table name.
      ResultSet rs = dbmd.getTables(null, schema, "%", null);
      while(rs.next())names.addElement(rs.getString("TABLE_NAME"));
      rs.close();
    }
    catch(SQLException e)
    {
      e.printStackTrace();
    }
    // The array is empty when the query fails before any row is read.
    String tables[] = new String[names.size()];
    names.copyInto(tables);
    return tables;
  }
}
