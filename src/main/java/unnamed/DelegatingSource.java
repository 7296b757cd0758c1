package unnamed;

/**
 * Source implementation that only keeps the given SourceHandler as its delegate.
 */
public final class DelegatingSource implements Source {

  public final SourceHandler delegate;

  public DelegatingSource(SourceHandler delegate) {
    this.delegate = delegate;
  }
}
