/*
 * Turns the callback-based DownloadManagerTask into suspending calls. Each method wraps the
 * coroutine's continuation in a DownloadCallback, builds a target, creates the task, links it back
 * into the callback and starts it, returning a Result. downloadWithFile writes into a given local
 * file and logs; downloadWithoutFile returns a Bitmap and logs nothing.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Downloads resources through [DownloadManagerTask]s, either into a local file or in memory.
 */
internal class FileDownloader(
  context: Context,
  private val directory: File,
  private val logger: DownloadLogger
) {
  /**
   * Keeps the process-wide context, so the downloader holds no reference to a shorter-lived one.
   */
  private val appContext = context.applicationContext

  suspend fun downloadWithFile(
    image: String,
    localFile: File,
    estimatedImageSize: FileSize?,
  ) = suspendCancellableCoroutine<Result<File>> { cancellableContinuation ->
    val fileDownloadCallback = DownloadCallback(
      cancellableContinuation,
      { logger.log(TAG) { image } },
      { logger.log(TAG) { image } },
    )
    val downloadRequest = FileDownloadTarget(
      appContext,
      localFile,
      directory,
    )

    // An unknown estimated size is passed on as null.
    val downloadTask = DownloadManagerTask(
      image,
      1,
      HashMap(),
      HashMap(),
      3,
      estimatedImageSize?.bytes,
      null,
      downloadRequest,
      fileDownloadCallback,
      null
    )
    // The task needs the callback before it exists, so the callback receives its task only now,
    // before start.
    fileDownloadCallback.task = downloadTask

    logger.log(TAG) { image }

    // Starting comes last, so every link is in place before the task can report back.
    downloadTask.start(DownloadManagerTask.executor)
  }

  suspend fun downloadWithoutFile(
    image: String,
    estimatedImageSize: FileSize?,
  ) = suspendCancellableCoroutine<Result<Bitmap>> { cancellableContinuation ->
    val bitmapDownloadCallback = DownloadCallback(cancellableContinuation, {}, {})
    val downloadRequest =
      DownloadStreamFactory(15)
    val downloadTask = DownloadManagerTask(
      image,
      3,
      HashMap(),
      HashMap(),
      3,
      estimatedImageSize?.bytes,
      null,
      downloadRequest,
      bitmapDownloadCallback,
      null
    )
    bitmapDownloadCallback.task = downloadTask

    downloadTask.start(DownloadManagerTask.executor)
  }

  companion object {
    const val TAG = "DownloadManager"
  }
}
