/*
 * Tests ObjectPool through a subclass whose create() counts new items, so reuse shows as a count
 * that does not rise.
 */
package app.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ObjectPoolTest {
    private int created;

    private final ObjectPool pool = new ObjectPool() {
        @Override
        PoolItem create() {
            created++;
            return new PoolItem() {
            };
        }
    };

    @Test
    public void acquireReusesReleasedItemsAndKeepsAtMostTwentyIdle() {
        PoolItem first = pool.acquire();
        pool.release(first);
        assertSame(first, pool.acquire());
        assertEquals(1, created);
        PoolItem[] items = new PoolItem[25];
        for (int i = 0; i < items.length; i++) {
            items[i] = pool.acquire();
        }
        for (PoolItem item : items) {
            pool.release(item);
        }
        // Only the first twenty released come back, in release order. The other five are dropped,
        // so the next acquire creates an item: 1 + 25 + 1 = 27.
        for (int i = 0; i < 20; i++) {
            assertSame(items[i], pool.acquire());
        }
        pool.acquire();
        assertEquals(27, created);
    }
}
