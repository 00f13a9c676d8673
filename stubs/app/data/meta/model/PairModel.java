// Stand-in for the app framework's PairModel.
package app.data.meta.model;

/** Model of a pair of ints. */
public class PairModel implements MetaModel {

  /**
   * @param first first int
   * @param second second int
   */
  public PairModel(int first, int second) {
    this.first = first;
    this.second = second;
  }

  /**
   * @return first int
   */
  public int getFirst() {
    return first;
  }

  /**
   * @return second int
   */
  public int getSecond() {
    return second;
  }

  /** First int. */
  private final int first;

  /** Second int. */
  private final int second;
}
