/*
 * Plain mutable holder for a snapshot's name, time range, offset, length and size.
 */
package model;

public final class Snapshot {

    public String name;

    public long startTime;
    public long endTime;

    public long offset;
    public long length;

    public long size;

}
