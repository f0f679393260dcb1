package unnamed;

public interface ChangeListener {
    void onChanged();
}
