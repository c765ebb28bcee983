// Stand-in for WorkManager's ConstraintController, named by ClassNameMapper: one kind of constraint check, known by its class name.
package controllers;

public abstract class ConstraintCheck {
}
