/*
 * Computation that takes the RecordDao from the owner's database holder, checks that it is not
 * null, sets the stored timestamp on it and returns Unit2.INSTANCE.
 */
package unnamed;

public final class SetTimestampAction extends LambdaBase implements Computation {
    public final RecordOwner owner;
    public final long timestamp;

    public SetTimestampAction(RecordOwner owner, long timestamp) {
        super(0);
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final Object compute() {
        RecordDao dao = this.owner.databaseHolder.get().recordDao();
        Intrinsics.checkNotNull(dao);
        dao.setTimestamp(this.timestamp);
        return Unit2.INSTANCE;
    }
}
