package app.navigation2;

import androidx.annotation.NonNull;

import S9.c_2;

import T9.k;
import T9.l_2;

public final class NotContainedPredicate extends l_2 implements c_2 {

    public final int kind;
    public final RoomDaoHolder source;

    public NotContainedPredicate(final RoomDaoHolder source, final int kind) {
        super(1);
        this.kind = kind;
        this.source = source;
    }

    @NonNull
    @Override
    public final Object invoke(@NonNull final Object obj) {
        // Both branches return true only when the key is absent from source.getKeys(), so kind
        // does not change the result.
        switch (kind) {
            case 0:
            {
                final String key = (String) obj;
                k.f(key, "key");
                return !source.getKeys().contains(key);
            }
            default:
            {
                final String key = (String) obj;
                k.f(key, "key");
                return !source.getKeys().contains(key);
            }
        }
    }
}
