/*
 * STAND-IN for net.cellcloud.talk.dialect.Dialect of the Cell Cloud library shipped with the Cube
 * SDK (not available): the base of the message forms a Primitive can carry.
 */
package net.cellcloud.talk.dialect;

public abstract class Dialect {
}
