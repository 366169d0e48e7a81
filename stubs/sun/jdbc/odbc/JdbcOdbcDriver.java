// Stand-in (see the README): the JDBC-ODBC bridge and its data sources, kept in H2.
package sun.jdbc.odbc;

import java.io.File;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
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
 * H2 refuses a wrong password.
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
        return connection;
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
