// Stand-in for WorkManager's Preference entity (androidx.work.impl.model), named by EventBusRegistry's library branch (tag 0): a key with a long value.
package app.gallery2;

public class PreferenceEntity {
    public final String key;
    public final Long value;

    public PreferenceEntity(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
