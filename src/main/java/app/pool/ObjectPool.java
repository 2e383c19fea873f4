/*
 * Reuses pooled objects: acquire takes one from the queue, or makes a new one with create when the
 * queue is empty.
 */
package app.pool;

import java.util.Queue;

abstract class ObjectPool {

	private final Queue pool = util.QueueFactory.createQueue(20);

	PoolItem acquire() {
		PoolItem ret = (PoolItem) pool.poll();
		if (ret == null) {
			ret = create();
		}
		return ret;
	}

	// Allocates a new object
	abstract PoolItem create();

	public void release(PoolItem item) {
		// Keeps at most 20 items; anything released beyond that is dropped.
		if (pool.size() < 20){
			pool.offer(item);
		}
	}

}
