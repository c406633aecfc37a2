/*
 * Data access object for the o7_analytics_events table, built on a FelisDatabase_Impl whose
 * adapters it creates once in the constructor. Each read builds a RoomSQLiteQuery and passes it to
 * f_2.a, together with the database, a new CancellationSignal, a callable holding this DAO, and
 * the caller's continuation. Single writes hand a callable to f_2.b. The multi-step operations
 * runInTransaction and insertEventWithLimit instead wrap their work in one object passed to q_2.b.
 * Every method is suspend-style: it returns Object and takes a continuation as its last argument.
 */
package com.ixtenix.felis.core.analytics.tracker.o7;

import android.os.CancellationSignal;

import com.bugsnag.android.s_2;
import com.ixtenix.felis.core.analytics.tracker.o7.database.FelisDatabase_Impl;

import java.util.List;

import analytics.EventsBlock;
import analytics.EventsContinuation;
import analytics.EventsTransaction;
import analytics.ImmediateEventsContinuation;
import analytics.InsertEventTransaction;
import analytics.InsertionAdapter;
import analytics.QueryCallable;
import analytics.UpdateAdapter;

import kotlin.Unit;

import obdalio.DaoCallable;
import obdalio.DeletionAdapter;
import obdalio.InsertEventCallable;

import kotlin.coroutines.Continuation;

import s3.f_2;
import s3.q_2;
import androidx.room.RoomSQLiteQuery;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class O7AnalyticsEventsDaoImpl implements O7AnalyticsEventsDao {
    /**
     * Passed, with a callable or transaction object built from this DAO, to every f_2 and q_2 call
     * below.
     */
    public final FelisDatabase_Impl database;
    public final InsertionAdapter insertionAdapter;
    public final DeletionAdapter deletionAdapter;

    public O7AnalyticsEventsDaoImpl(FelisDatabase_Impl felisDatabase_Impl) {
        this.database = felisDatabase_Impl;
        this.insertionAdapter = new InsertionAdapter(felisDatabase_Impl);
        new UpdateAdapter(felisDatabase_Impl);
        this.deletionAdapter = new DeletionAdapter(felisDatabase_Impl, 1);
    }

    @Override
    public final Object countEvents(ContinuationImpl continuation) {
        // The second argument of acquire is the bind argument count. This query has none and
        // yields one row holding the number of stored events.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM o7_analytics_events", 0);
        return f_2.a(this.database, new CancellationSignal(), new DaoCallable(2, this, query), continuation);
    }

    @Override
    public final Object hasImmediateEvents(ImmediateEventsContinuation continuation) {
        // EXISTS yields 0 or 1, and LIMIT 1 lets the inner scan stop at the first row whose
        // immediate column is 1.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS (SELECT * FROM o7_analytics_events WHERE `immediate` == 1 LIMIT 1)", 0);
        return f_2.a(this.database, new CancellationSignal(), new QueryCallable(this, query, 0), continuation);
    }

    @Override
    public final Object getEventsWithLimit(int i, EventsContinuation continuation) {
        // Rows come back in ascending seqNum order, and the one bind slot takes the limit. For i =
        // 50, at most the 50 rows with the lowest seqNum are returned.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM o7_analytics_events ORDER BY seqNum ASC LIMIT (?)", 1);
        // Bind indexes start at 1, matching the single ? in the query.
        query.bindLong(1, i);
        return f_2.a(this.database, new CancellationSignal(), new QueryCallable(this, query, 1), continuation);
    }

    @Override
    public final Object clearEvents(_DefaultImpls$InsertContinuation continuation) {
        s_2 callable = new s_2(2, this);
        return f_2.b(this.database, callable, continuation);
    }

    @Override
    public final Object runInTransaction(EventsBlock block, Continuation continuation) {
        EventsTransaction transaction = new EventsTransaction(this, block);
        return q_2.b(this.database, transaction, continuation);
    }

    @Override
    public final Object deleteEvents(List list, _DefaultImpls$ProcessContinuation continuation) {
        DaoCallable callable = new DaoCallable(1, this, list);
        return f_2.b(this.database, callable, continuation);
    }

    @Override
    public final Object insertEventWithLimit(O7AnalyticsEvent event, int limit, Continuation<? super Unit> continuation) {
        // The event and the limit are captured with this DAO in one object handed to q_2.b, the
        // same path runInTransaction uses.
        InsertEventTransaction transaction = new InsertEventTransaction(this, event, limit);
        return q_2.b(this.database, transaction, continuation);
    }

    @Override
    public final Object insertEvent(O7AnalyticsEvent event, _DefaultImpls$InsertContinuation continuation) {
        InsertEventCallable callable = new InsertEventCallable(2, this, event);
        return f_2.b(this.database, callable, continuation);
    }
}
