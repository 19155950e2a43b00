/* Stand-in for LitePal's model base class (org.litepal.crud.LitePalSupport), written from this app's callers (History.saveOrUpdate). */
package org.litepal.crud;

import org.litepal.LitePal;

/**
 * Base class of a stored model: its String, int and long fields are the columns of its table.
 */
public class LitePalSupport {

    /**
     * Updates the rows matching conditions[0] (a where clause with ? placeholders, the other
     * conditions its values); inserts a new row when none matches or no condition is given.
     */
    public boolean saveOrUpdate(String... conditions) {
        return LitePal.saveOrUpdate(this, conditions);
    }
}
