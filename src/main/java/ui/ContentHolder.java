package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The kitchen display's Compose content, set by KDSActivity: its screens (KdsContent: the navigation
 * graph of the order index, settings, details and queue).
 */
public final class ContentHolder implements Function2 {
    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-1581209140, false, new ContentHolder());

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Nothing changed and the composer may skip the content.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            KdsContent.Root(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
