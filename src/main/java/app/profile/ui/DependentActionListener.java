/*
 * Callbacks for editing, adding or removing a dependent, without arguments.
 */
package app.profile.ui;

public interface DependentActionListener {

    void onEdit();

    void onAdd();

    void onRemove();
}
