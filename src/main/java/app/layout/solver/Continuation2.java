package app.layout.solver;

// The linear system that the rows and variables belong to.
public class Continuation2 {
}
