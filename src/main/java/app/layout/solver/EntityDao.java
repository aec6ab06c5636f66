package app.layout.solver;

// A row of the linear system: an equation over solver variables.
public interface EntityDao {
    void updateFromVariable(Continuation2 system, LinearVariable variable, boolean removeFromDefinition);

    void updateFromRow(Continuation2 system, EntityDao row, boolean removeFromDefinition);
}
