package v;

import java.io.IOException;

public final class b implements Runnable {
  public final i$b$a f;
  public final f g;
  public final y h;

  public b(i$b$a call, f callback,
                                    y response) {
    this.f = call;
    this.g = callback;
    this.h = response;
  }

  @Override
  public final void run() {
    // When this check holds, response h is dropped and an IOException "Canceled" is passed
    // instead.
    if (this.f.this$0.g.i()) {
      g.b(this.f.this$0, new IOException("Canceled"));
    } else {
      g.a(this.f.this$0, h);
    }
  }
}
