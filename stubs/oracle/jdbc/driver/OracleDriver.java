// Stand-in (see the README): the Oracle driver and server, on the ODBC stand-in's H2 databases.
package oracle.jdbc.driver;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import sun.jdbc.odbc.JdbcOdbcDriver;

/**
 * Stand-in for the Oracle driver and server: it takes jdbc:oracle:...@NAME and hands on to the
 * database of the data source NAME, as the ODBC stand-in keeps it.
 */
public class OracleDriver extends JdbcOdbcDriver {

    static {
        try {
            DriverManager.registerDriver(new OracleDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public Connection connect(String url, Properties info) throws SQLException {
        return acceptsURL(url) ? open(url.substring(url.indexOf('@') + 1), info) : null;
    }

    public boolean acceptsURL(String url) {
        return url.startsWith("jdbc:oracle:") && url.indexOf('@') > 0;
    }
}
