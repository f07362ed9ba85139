package app.db;

/// Represents an open database connection.
public interface Connection extends AutoCloseable {

    /// Prepares a SQL statement for execution.
    /// @return A [ResultCursor] for the statement.
    ResultCursor prepare(String sql);
}
