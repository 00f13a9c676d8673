// Stand-in for the app framework's MetaModel.
package app.data.meta.model;

/** Model of a trailer. */
public interface MetaModel {
}
