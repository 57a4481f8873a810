/*
 * STAND-IN for net.cellcloud.talk.Primitive of the Cell Cloud library shipped with the Cube SDK
 * (not available): a unit of talk, here only ever a dialect.
 */
package net.cellcloud.talk;

import net.cellcloud.talk.dialect.Dialect;

public class Primitive {

    private final Dialect dialect;

    public Primitive(Dialect dialect) {
        this.dialect = dialect;
    }

    public boolean isDialectal() {
        return dialect != null;
    }

    public Dialect getDialect() {
        return dialect;
    }
}
