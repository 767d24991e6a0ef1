/*
 * Shows a dialog that downloads an app list as JSON, parses it, then reveals the list and
 * prefetches its images. onCreateView inflates the layout and builds the binding, which
 * onViewCreated and onStart then dereference with !!, so that order is required. onViewCreated
 * sets up the list and the reload button. onStart sizes the views and window, fetches from two
 * mirrors in parallel, parses the preferred result, and then runs prefetchAll. The string "null"
 * is used throughout as the failure marker, and results are shared through AppDataStore and the
 * companion loading flag.
 */
package app.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.PageListBinding
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import okhttp3.OkHttpClient
import okhttp3.Request

// 对话框
class PageListDialog : DialogFragment() {
    /**
     * A value of 1 or less selects a linear list in onViewCreated, and anything larger selects a
     * grid with that many columns.
     */
    private val spanCount: Int = 1;

    // 绑定视图变量
    @JvmField
    var binding: PageListBinding? = null

    override fun onStart() {
        super.onStart()

        // 设置进度条和列表高度为屏幕高度的60%
        binding!!.progressBar.layoutParams = binding!!.progressBar.layoutParams.apply {
            // The height is 60% of the screen height in pixels, truncated; for example, a 2000 px
            // screen gives 1200.
            height = (resources.displayMetrics.heightPixels * 0.6).toInt()
        }

        binding!!.recyclerView.layoutParams = binding!!.recyclerView.layoutParams.apply {
            height = (resources.displayMetrics.heightPixels * 0.6).toInt()
        }

        // 获取 LayoutParams
        dialog?.window?.attributes?.apply {
            gravity = Gravity.CENTER // 对齐方式
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }?.also { params ->
            // 应用调整后的 LayoutParams
            dialog?.window?.attributes = params
        }

        // Holds "null" until a mirror returns a usable body, matching the value fetchBody returns
        // on failure.
        var json = "null"
        //开始创建作用域，忽略协程中未捕获的异常
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, _ -> })
        // Both downloads start immediately on the IO dispatcher, so they run concurrently rather
        // than one after the other.
        val giteeRequest = scope.async { fetchBody("https://mirror-a.example/app-list/test.json") }
        val githubRequest = scope.async { fetchBody("https://mirror-b.example/app-list/test.json") }

        // Awaits both requests before choosing, so it always waits for the slower mirror. The
        // first mirror wins whenever it succeeded, even if the second one finished first.
        val parseJob = scope.launch {
            val giteeJson = giteeRequest.await()
            val githubJson = githubRequest.await()
            json = if ("null" != giteeJson) {
                giteeJson
            } else if ("null" != githubJson) {
                githubJson
            } else {
                "null"
            }

            // When both mirrors failed, parsing is skipped entirely, but prefetchAll still runs
            // afterwards.
            if (json != "null") {
                withContext(Dispatchers.Default) {
                    // The chosen JSON is wrapped in a Ref.ObjectRef and parsed on the Default
                    // dispatcher, off the IO thread.
                    ParseAppList(this@PageListDialog, Ref.ObjectRef<String>().apply { element = json }).parse()
                }
            }
        }

        scope.launch {
            // join returns once parseJob completes, fails or is cancelled. Because the scope uses
            // a SupervisorJob and the handler swallows exceptions, prefetchAll still runs after a
            // parse failure.
            parseJob.join()

            //异步缓存下一次加载的所有图片
            prefetchAll()
        }
    }

    // 当 Fragment 的视图已经创建且UI初始化完成时调用
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置按 Back 键是否可关闭对话框
        dialog?.setCancelable(true) //允许按下返回键关闭对话框

        // Chosen from spanCount, which decides between a single column and a grid.
        val layoutManager = if (spanCount <= 1) {
            LinearLayoutManager(binding!!.recyclerView.context)
        } else {
            GridLayoutManager(binding!!.recyclerView.context, spanCount)
        }

        // Starts in the loading state; the progress bar stays up until prefetchAll switches the
        // views.
        binding!!.progressBar.visibility = View.VISIBLE // 显示进度条
        binding!!.recyclerView.visibility = View.GONE // 隐藏列表
        // 配置 RecyclerView
        binding!!.recyclerView.apply {
            this.layoutManager = layoutManager
            this.adapter = MainAdapter(0)
        }

        // 设置加载按钮监听
        binding!!.button.setOnClickListener {
            // Each click creates its own scope, so repeated clicks run prefetchAll concurrently.
            CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
                // 开始异步预加载下一次需要显示的内容
                withContext(Dispatchers.IO) {
                    prefetchAll()
                }
            }
        }
    }


    /*
       功能：下载应用列表JSON文件
       重要参数：
       context：接收上下文
       downloadUrl：下载链接
       重要变量：
       client：OkHttp客户端
       request：OkHttp构造器
       response：下载服务器返回内容
       返回值：下载内容字符串
    */
    fun fetchBody(downloadUrl: String): String {
        // Builds a new client with 5-second timeouts on every call and performs a blocking
        // request, so callers must be off the main thread.
        try {
            // 初始化OkHttp客户端
            val client = OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS) // 设置连接超时
                .readTimeout(5, TimeUnit.SECONDS)    // 设置读取超时
                .build()

            // 构造GET请求
            val request = Request.Builder()
                .url(downloadUrl)
                .build()

            // 发起同步请求
            val response = client.newCall(request).execute()
            // use closes the response. Any non-2xx status, as well as any exception, yields the
            // "null" marker instead of a body.
            return response.use { if (it.isSuccessful) it.body!!.string() else "null" }
        } catch (e: Exception) {
            return "null"
        }
    }

    /*
       功能：预加载所有应用资源
       重要变量：
       client：OkHttp客户端
       downloadUrls：所有应用图片下载地址
       返回值：无
    */
    suspend fun prefetchAll() {
        // The number of historyLabels entries drives both the empty check and the thread and task
        // counts below.
        val appcount= AppDataStore.historyLabels.size
        // With no entries, only the progress bar is hidden and the list is never shown.
        if (appcount <= 0) {
            // 切换到主线程关闭进度条
            withContext(Dispatchers.Main) {
                HideProgressCoroutine(this@PageListDialog, null).invokeSuspend(Unit)
            }
            return
        }

        //数据保存
        AppDataStore.otherAppInfos = AppDataStore.historyItems.toList()
        // toList copies both history collections into separate lists before the list is displayed.
        AppDataStore.otherAppIcons = AppDataStore.historyLabels.toList()
        // 切换到主线程显示列表和关闭进度条
        withContext(Dispatchers.Main) {
            ShowListCoroutine(this@PageListDialog, null).invokeSuspend(Unit)
        }

        try {
            val downloadUrls = ArrayList<String>()

            // 初始化OkHttp客户端
            val client = OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS) // 设置连接超时
                .readTimeout(10, TimeUnit.SECONDS)    // 设置读取超时
                .build()

            // Creates one thread per entry; for example, 4 entries give a pool of 4 threads and 4
            // tasks.
            val executor = Executors.newFixedThreadPool(appcount)

            //获取所有应用图片下载地址
            AppDataStore.historyItems.forEach {
                // Adds two URLs per item, icon first and then picture, so 3 items produce 6
                // entries in that order.
                downloadUrls.add(it.versionIcon)
                downloadUrls.add(it.versionPicture)
            }

            //异步加载所有图片
            val tasks = (0 until appcount).map { index ->
                BitmapLoadTask(downloadUrls, index, client, this)
            }

            // invokeAll blocks the calling coroutine's thread until every task has finished.
            executor.invokeAll(tasks)

            // Shutdown happens only after invokeAll returns. If anything throws earlier, the empty
            // catch swallows it and prefetchAll returns normally.
            executor.shutdown()

        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        // Clears the shared companion flag when this dialog is destroyed.
        loading = false // 重置页面加载标记
        super.onDestroy()
    }

    /**
     * 创建时可加载布局及UI控件
     */
    override fun onCreateView(inflater: LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.page_list, container, false)

        // id records the last view looked up, so the error message below names the first required
        // view that is missing.
        var id = R.id.recyclerView
        val recyclerView = view.findViewById<RecyclerView?>(id)
        if (recyclerView != null) {
            id = R.id.button
            val button = view.findViewById<Button?>(id)
            if (button != null) {
                id = R.id.progressBar
                val progressBar = view.findViewById<ProgressBar?>(id)
                if (progressBar != null) {
                    id = R.id.textView
                    val textView = view.findViewById<TextView?>(id)
                    if (textView != null) {
                        // The text view must exist, but it is not passed into the binding. The
                        // cast requires the layout's root to be a NestedScrollView.
                        binding = PageListBinding(view as NestedScrollView, recyclerView, button, progressBar)
                        return view
                    }
                }
            }
        }

        // Reached only when a lookup returned null, so getResourceName receives the id of that
        // missing view.
        val resourceName = view.resources.getResourceName(id)
        val missingId = "Missing required view with ID: ".plus(resourceName)
        throw NullPointerException(missingId)
    }

    /*
       功能：页面加载标记
       重要变量：
       loading：加载状态变量
    */
    companion object {
        /**
         * Lives in the companion object, so it is shared by every instance of the dialog.
         */
        @JvmField
        var loading = false
    }
}
