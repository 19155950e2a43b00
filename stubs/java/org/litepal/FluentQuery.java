/* Stand-in for LitePal's FluentQuery (org.litepal), written from this app's callers: the ordered history query. */
package org.litepal;

import java.util.List;

/**
 * A query with an ORDER BY clause, e.g. {@code LitePal.order("addTime desc").find(History.class)}.
 */
public class FluentQuery {

    private final String orderBy;

    FluentQuery(String orderBy) {
        this.orderBy = orderBy;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePal.find(modelClass, orderBy);
    }
}
