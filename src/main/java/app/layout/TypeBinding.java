package app.layout;

// The type that a set of PDF names binds to; DefaultTypes holds one.
public class TypeBinding {
}
