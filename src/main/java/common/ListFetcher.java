package common;

import java.util.concurrent.Callable;

import dao.Dao;
import kotlin.Unit;

/** First step of replacing the stored list: clears it. */
public final class ListFetcher implements Callable<Unit> {
    private final Dao dao;

    public ListFetcher(int kind, Dao dao) {
        this.dao = dao;
    }

    @Override
    public Unit call() {
        dao.deleteAll();
        return Unit.INSTANCE;
    }
}
