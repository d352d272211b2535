/*
 * Holds two mutable DAO references, eventDao and secondaryEventDao, both typed as Object.
 */
package upload;

/**
 * The data-transport uploader, as far as the copy in MultiTaskHandler uses it.
 */
public abstract class EventRepository {
    public Object eventDao;
    public Object secondaryEventDao;
}
