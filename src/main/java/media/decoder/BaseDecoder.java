/*
 * Circulates a fixed pool of ten input buffers and two output buffers. queueInputBuffer numbers
 * each accepted buffer and schedules it in a priority queue, and flush returns every scheduled and
 * current buffer to the free pool. dequeueOutputBuffer pulls scheduled buffers whose e is not
 * above currentTimeUs and passes each to the subclass through dropInputBuffer, hasPendingOutput
 * and createDecodeResult. Each call fills and returns at most one output buffer. An output buffer
 * goes back to the pool when its g() is called.
 */
package media.decoder;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

import m1.b0_2;

import z2.g_2;
import z2.h_2;

public abstract class BaseDecoder implements z2.e_2 {
    /**
     * queueInputBuffer requires the buffer passed in to be this same reference; both it and flush
     * reset this to null.
     */
    public OrderedInputBuffer currentInput;
    /**
     * Scheduled buffers whose e is greater than this stay queued in dequeueOutputBuffer; flush
     * resets it to 0.
     */
    public long currentTimeUs;
    /**
     * Next sequence number to hand out, giving buffers with equal e first-in-first-out order;
     * flush resets it to 0.
     */
    public long inputSequence;
    public final ArrayDeque<OrderedInputBuffer> availableInputBuffers = new ArrayDeque<>();
    public final ArrayDeque<h_2> availableOutputBuffers;
    public final PriorityQueue<OrderedInputBuffer> scheduledInputBuffers;

    public static final class OrderedInputBuffer extends g_2 implements Comparable {
        public long sequenceNumber;

        @Override
        public final int compareTo(Object o) {
            OrderedInputBuffer other = (OrderedInputBuffer) o;
            // Buffers carrying flag 4 sort after the others, then by time, then by queue order.
            if (e(4) != other.e(4)) {
                return e(4) ? 1 : -1;
            }
            // Example: e values 100 and 200 give d = -100, so this buffer sorts first; equal e
            // with sequence numbers 3 and 5 gives -2, also first.
            long d = this.e - other.e;
            if (d == 0) {
                d = this.sequenceNumber - other.sequenceNumber;
                if (d == 0) {
                    return 0;
                }
            }
            // Only the sign of d is kept, so any positive difference maps to 1 and any negative
            // one to -1.
            return d > 0 ? 1 : -1;
        }
    }

    public abstract SingleSeekMap createDecodeResult();

    @Override
    public abstract g_2 dequeueInputBuffer();

    public abstract void dropInputBuffer(OrderedInputBuffer orderedInputBuffer);

    public abstract boolean hasPendingOutput();

    public BaseDecoder() {
        for (int i = 0; i < 10; i++) {
            this.availableInputBuffers.add(new OrderedInputBuffer());
        }
        this.availableOutputBuffers = new ArrayDeque<>();
        for (int i2 = 0; i2 < 2; i2++) {
            // A kind-0 TaggedConsumer holding this decoder as target lets QueuedOutputBuffer.g()
            // find the pool to return to.
            TaggedConsumer taggedConsumer = new TaggedConsumer(0, this);
            QueuedOutputBuffer queuedOutputBuffer = new QueuedOutputBuffer();
            queuedOutputBuffer.owner = taggedConsumer;
            this.availableOutputBuffers.add(queuedOutputBuffer);
        }
        this.scheduledInputBuffers = new PriorityQueue<>();
    }

    @Override
    public void flush() {
        this.inputSequence = 0L;
        this.currentTimeUs = 0L;
        // Every scheduled buffer is reset with g() and put back in the free input pool, so after
        // flush no input buffer is scheduled or current.
        while (!this.scheduledInputBuffers.isEmpty()) {
            OrderedInputBuffer poll = this.scheduledInputBuffers.poll();
            int i = b0_2.a;
            poll.g();
            this.availableInputBuffers.add(poll);
        }
        OrderedInputBuffer orderedInputBuffer = this.currentInput;
        if (orderedInputBuffer != null) {
            orderedInputBuffer.g();
            this.availableInputBuffers.add(orderedInputBuffer);
            this.currentInput = null;
        }
    }

    @Override
    public h_2 dequeueOutputBuffer() {
        h_2 pollFirst;
        // Without a free output buffer this returns at once and leaves all scheduled inputs in
        // place.
        if (this.availableOutputBuffers.isEmpty()) {
            return null;
        }
        while (!this.scheduledInputBuffers.isEmpty()) {
            OrderedInputBuffer peek = this.scheduledInputBuffers.peek();
            int i = b0_2.a;
            // The head is the least element in compareTo order, so once it is past currentTimeUs
            // the rest stay queued as well.
            if (peek.e > this.currentTimeUs) {
                return null;
            }
            OrderedInputBuffer poll = this.scheduledInputBuffers.poll();
            // A buffer with e(4) set gets an output buffer with b(4) called on it and never
            // reaches the subclass hooks.
            if (poll.e(4)) {
                pollFirst = this.availableOutputBuffers.pollFirst();
                pollFirst.b(4);
                poll.g();
                this.availableInputBuffers.add(poll);
            } else {
                dropInputBuffer(poll);
                // When this is false the input is recycled and the loop moves on to the next
                // scheduled buffer instead of returning.
                if (hasPendingOutput()) {
                    SingleSeekMap createDecodeResult = createDecodeResult();
                    pollFirst = this.availableOutputBuffers.pollFirst();
                    pollFirst.i(poll.e, createDecodeResult, Long.MAX_VALUE);
                    poll.g();
                    this.availableInputBuffers.add(poll);
                } else {
                    poll.g();
                    this.availableInputBuffers.add(poll);
                    continue;
                }
            }
            return pollFirst;
        }
        return null;
    }

    @Override
    public void queueInputBuffer(g_2 inputBuffer) {
        m1.a_2.c(inputBuffer == this.currentInput);
        OrderedInputBuffer orderedInputBuffer = (OrderedInputBuffer) inputBuffer;
        // A buffer with e(Integer.MIN_VALUE) set is recycled at once and never numbered or
        // scheduled.
        if (orderedInputBuffer.e(Integer.MIN_VALUE)) {
            orderedInputBuffer.g();
            this.availableInputBuffers.add(orderedInputBuffer);
        } else {
            long j = this.inputSequence;
            // Post-increment: the first buffer after flush gets 0 and the next gets 1.
            this.inputSequence = 1 + j;
            orderedInputBuffer.sequenceNumber = j;
            this.scheduledInputBuffers.add(orderedInputBuffer);
        }
        this.currentInput = null;
    }

    public static final class QueuedOutputBuffer extends h_2 {
        public TaggedConsumer owner;

        @Override
        public final void g() {
            BaseDecoder decoder = (BaseDecoder) this.owner.target;
            this.a = 0;
            this.c = null;
            decoder.availableOutputBuffers.add(this);
        }
    }
}
