package app.pool;

/**
 * An object that an ObjectPool hands out and takes back.
 */
public interface PoolItem {
}
