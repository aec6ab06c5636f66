package n2;

// What i_2 pairs with a back-stack entry; nothing reads it yet.
public final class j {
}
