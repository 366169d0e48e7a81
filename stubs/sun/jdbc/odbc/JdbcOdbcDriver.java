// Stand-in (see the README): the JDBC-ODBC bridge and its data sources, kept in H2.
package sun.jdbc.odbc;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Stand-in for the JDBC-ODBC bridge, gone from the JDK since Java 8, and for the ODBC data sources
 * behind it. It takes jdbc:odbc:NAME and hands on to an H2 database in its Oracle mode: one
 * database a data source name, names compared without case, kept in the folder that the system
 * property datasources.dir names (target/datasources by default). A database is made on first
 * use, by the empty user with the empty password, from the script datasources/NAME.sql that ships
 * with the programs; a name without a script is not a data source. As on an Oracle server, a
 * user's tables live in the schema of the user's name, which is that user's default schema, and
 * H2 refuses a wrong password. Result sets name their column types as an Oracle server does.
 */
public class JdbcOdbcDriver implements Driver {

    static {
        try {
            DriverManager.registerDriver(new JdbcOdbcDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public Connection connect(String url, Properties info) throws SQLException {
        return acceptsURL(url) ? open(url.substring("jdbc:odbc:".length()), info) : null;
    }

    public static synchronized Connection open(String dataSource, Properties info) throws SQLException {
        String name = dataSource.toLowerCase();
        File database = new File(System.getProperty("datasources.dir", "target/datasources"), name);
        String url = "jdbc:h2:" + database.getAbsolutePath() + ";MODE=Oracle";
        if (!new File(database.getPath() + ".mv.db").exists()) {
            if (JdbcOdbcDriver.class.getResource("/datasources/" + name + ".sql") == null)
                throw new SQLException("Data source name not found: " + dataSource, "IM002");
            try (Connection creator = DriverManager.getConnection(url, "", "")) {
                creator.createStatement().execute("RUNSCRIPT FROM 'classpath:/datasources/" + name + ".sql'");
            }
        }
        String user = info.getProperty("user", "");
        Connection connection = DriverManager.getConnection(url, user, info.getProperty("password", ""));
        try (ResultSet schema = connection.getMetaData().getSchemas(null, user.toUpperCase())) {
            if (user.length() > 0 && schema.next())
                connection.setSchema(user.toUpperCase());
        }
        return (Connection) oracleTypes(connection, Connection.class);
    }

    /**
     * Hands each call on to the H2 object, wraps the statements, result sets and their metadata
     * that it gives in the same way, and answers getColumnTypeName with Oracle's NUMBER, VARCHAR2
     * and DATE (which holds a time) where H2 says NUMERIC, DECIMAL, INTEGER, CHARACTER VARYING or
     * TIMESTAMP.
     */
    private static Object oracleTypes(Object target, Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            Object result;
            try {
                result = method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Class<?> returned = method.getReturnType();
            if (method.getName().equals("getColumnTypeName"))
                return oracleTypeName((String) result);
            if (result != null && (Statement.class.isAssignableFrom(returned) || returned == ResultSet.class
                    || returned == ResultSetMetaData.class))
                return oracleTypes(result, returned);
            return result;
        });
    }

    private static String oracleTypeName(String h2Name) {
        switch (h2Name) {
            case "NUMERIC": case "DECIMAL": case "INTEGER": return "NUMBER";
            case "CHARACTER VARYING": return "VARCHAR2";
            case "TIMESTAMP": return "DATE";
            default: return h2Name;
        }
    }

    public boolean acceptsURL(String url) {
        return url.startsWith("jdbc:odbc:");
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion() {
        return 1;
    }

    public int getMinorVersion() {
        return 0;
    }

    public boolean jdbcCompliant() {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
