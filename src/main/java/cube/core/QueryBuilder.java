/*
 * Builds one parameterized SELECT for the table Database names for the class and runs it through
 * Database.query. The where, and, or and appendSql calls append to a shared condition buffer, and
 * args collects the bound values in the same order. orderBy and limit only store state that sql()
 * reads at query time. Nothing is reset after a query, so the same builder can run again.
 */
package cube.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A query over the rows of one class in Database. Values are bound as parameters: a value that is
 * an array gives an IN list, a boolean 1 or 0. Conditions join in the order given.
 */
public class QueryBuilder<T> {

    private final Database database;
    private final Class<T> clazz;
    /**
     * Condition text and args grow together, one arg for each '?', so the order of the
     * placeholders always matches the order of the values.
     */
    private final StringBuilder conditions = new StringBuilder();
    private final List<String> args = new ArrayList<>();
    private String order;
    /**
     * The value -1 means no LIMIT clause.
     */
    private int limit = -1;

    QueryBuilder(Database database, Class<T> clazz) {
        this.database = database;
        this.clazz = clazz;
    }

    /**
     * Adds AND only when some condition text already exists, so the first call opens the clause
     * with no join word.
     */
    public QueryBuilder<T> where(String column, String operator, Object value) {
        return condition(conditions.length() > 0 ? " AND " : "", column, operator, value);
    }

    public QueryBuilder<T> and(String column, String operator, Object value) {
        return condition(" AND ", column, operator, value);
    }

    public QueryBuilder<T> or(String column, String operator, Object value) {
        return condition(" OR ", column, operator, value);
    }

    /** Appends raw SQL after the conditions. */
    public QueryBuilder<T> appendSql(String sql) {
        // The raw text joins the condition buffer, so it lands after WHERE and before ORDER BY.
        // Even with no earlier condition it still makes a WHERE clause.
        conditions.append(' ').append(sql);
        return this;
    }

    public QueryBuilder<T> orderBy(String column, boolean descending) {
        // Only one ordering is kept; a later call replaces the earlier one.
        order = "\"" + column + "\"" + (descending ? " DESC" : " ASC");
        return this;
    }

    public QueryBuilder<T> limit(int limit) {
        this.limit = limit;
        return this;
    }

    public List<T> findAll() {
        return database.query(clazz, sql(limit), args.toArray(new String[0]));
    }

    public T findFirst() {
        // Asks for LIMIT 1 whatever limit was set, and returns null when no row matches.
        List<T> rows = database.query(clazz, sql(1), args.toArray(new String[0]));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private QueryBuilder<T> condition(String join, String column, String operator, Object value) {
        conditions.append(join).append('"').append(column).append("\" ").append(operator).append(' ');
        // An array {1, 2} with operator IN gives "col" IN (?, ?) with args "1" and "2". An empty
        // array gives () and adds no args.
        if (value instanceof Object[]) {
            Object[] values = (Object[]) value;
            conditions.append('(');
            for (int i = 0; i < values.length; ++i) {
                conditions.append(i > 0 ? ", ?" : "?");
                args.add(text(values[i]));
            }
            conditions.append(')');
        } else {
            conditions.append('?');
            args.add(text(value));
        }
        return this;
    }

    private static String text(Object value) {
        if (value instanceof Boolean) {
            return ((Boolean) value) ? "1" : "0";
        }
        // A null value becomes the text "null".
        return String.valueOf(value);
    }

    private String sql(int rowLimit) {
        StringBuilder sql = new StringBuilder("SELECT * FROM \"").append(database.table(clazz)).append('"');
        if (conditions.length() > 0) {
            sql.append(" WHERE ").append(conditions);
        }
        if (order != null) {
            sql.append(" ORDER BY ").append(order);
        }
        // Zero still emits LIMIT 0.
        if (rowLimit >= 0) {
            sql.append(" LIMIT ").append(rowLimit);
        }
        return sql.toString();
    }
}
