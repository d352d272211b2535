/*
 * Holds the behavior, the state it should reach and a pending flag, while subclasses supply
 * schedule.
 */
package support;

/**
 * Material's SideSheetBehavior.StateSettlingTracker (private there): settles the sheet towards
 * targetState, posting itself again while it moves.
 */
public abstract class SheetSettleTask {
    public boolean pending;
    public Object behavior;
    public int targetState;

    public abstract void schedule(int targetState);
}
