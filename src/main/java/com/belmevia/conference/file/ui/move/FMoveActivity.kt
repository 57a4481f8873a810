/*
 * Lets the user browse a team's folder tree one level at a time to choose where files go, create
 * folders there and move the files. initData reads the route arguments, sets up the list and its
 * observer, and only then requests the folders under parentId; the observer refills folderList and
 * toggles the empty view. Tapping a folder opens this same screen one level deeper with level
 * raised by one, so each level is its own activity. Cancel and a successful move both post a flag
 * that onMessageEvent answers by finishing.
 */
package com.belmevia.conference.file.ui.move

import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.KeyboardUtils
import com.midetro.lib_common.Navigator
import com.midetro.lib_common.adapter.MultiItemTypeAdapter
import com.midetro.lib_common.base.BaseActivity
import com.midetro.lib_common.base.ContentViewContainer
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError
import com.midetro.lib_common.isLegalName
import com.midetro.lib_common.view.IOSInputDialog
import com.belmevia.conference.file.R
import com.belmevia.conference.file.data.bean.FileBean
import com.belmevia.conference.file.data.bean.TeamFile
import com.belmevia.conference.file.databinding.FActivityMoveBinding
import com.belmevia.conference.file.di.FileInsContainer

class FMoveActivity : BaseActivity<FActivityMoveBinding, FMoveViewModel>() {

    @Autowired
    lateinit var teamId: String

    // 当前文件夹的parentId
    @Autowired
    lateinit var parentId: String


    @Autowired
    lateinit var title: String


    /**
     * 被移动的文件数
     */
    @Autowired
    lateinit var moveFileNum: String


    /**
     * move() compares this with parentId and refuses to move when the two are equal.
     */
    @Autowired
    lateinit var oldFolderId: String


    /**
     * 当前是第几级
     */
    @Autowired
    @JvmField
    var level = 0
    override fun layoutId(): Int {
        return R.layout.f_activity_move
    }

    /**
     * The viewModels delegate is lazy, so the !! on FileInsContainer.INST only throws when the
     * view model is first used and INST is null.
     */
    override val uiViewModel: FMoveViewModel by viewModels { FileInsContainer.INST!!.viewModelFactory }

    lateinit var folderAdapter: FMoveAdapter
    private val folderList: ArrayList<TeamFile> = ArrayList()
    override fun initData() {
        // A parentId of "0" is treated as the team's root folder, where the back icon is removed
        // and the banner names the main directory.
        if(parentId=="0"){
            toolbar.navigationIcon=null
        }
        tvCenterInTitle.text = title
        (rootView.value as ContentViewContainer).toolbar.tvLeft4.text = "取消"
        (rootView.value as ContentViewContainer).toolbar.tvLeft4.visibility = View.VISIBLE
        (rootView.value as ContentViewContainer).toolbar.tvLeft4.setOnClickListener {
            // 3004 is one of the two flags that onMessageEvent handles by calling finish().
            postMsg(3004)
        }

        binding.ui = this
        binding.tvTop.text = if(parentId=="0") " (已选团队文件主目录)" else " (已选$title)"
        binding.tvMove.text = "移动($moveFileNum)"
        initFileRc()
        observeFileResult()
        // This runs after observeFileResult, so the first result already has an observer.
        uiViewModel.queryTeamAllFolder(teamId, parentId)

        // Folder creation is allowed only up to level 3. For example, starting from level 0, three
        // taps reach level 3, where it still works; a fourth tap reaches level 4, where the button
        // is greyed here and newFolder returns early.
        if(level>3){
            binding.tvNew.setTextColor(Color.parseColor("#999999"))
        }
    }

    override fun onMessageEvent(flag: Int, data: Any?) {
        when (flag) {
            3004, 3005-> {
                finish()
            }
        }
    }

    private fun initFileRc() {
        folderAdapter = FMoveAdapter(this, R.layout.f_item_file, folderList)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = folderAdapter
        folderAdapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, i: Int) {
                // i indexes folderList, which the adapter holds too, so positions match because
                // success() changes both together.
                val file = folderList[i]
                // Opens a new copy of this screen for the tapped folder's id and name with
                // level+1, while teamId, moveFileNum and oldFolderId pass through unchanged.
                Navigator.toFileMove(teamId, file.id, file.name,moveFileNum, oldFolderId,level+1)
            }
        })
    }

    private fun observeFileResult() {
        uiViewModel.teamFolderListResult.observe(this, object : UIObserver<FileBean>(this) {

            override fun success(result: FileBean?) {
                // A null result leaves the previous list on screen.
                if (result == null) return
                folderList.clear()
                val list = result.list
                folderList.addAll(list)
                // The list is replaced wholesale, so a full refresh is used instead of item-level
                // updates.
                folderAdapter.notifyDataSetChanged()
                if(folderList.isEmpty()){
                    binding.ivEmpty.visibility = View.VISIBLE
                    binding.tvEmpty.visibility = View.VISIBLE
                }else{
                    binding.ivEmpty.visibility = View.GONE
                    binding.tvEmpty.visibility = View.GONE
                }

            }

            override fun error(error: NetError) {
                showToast(error.desc)
            }
        })
    }

    fun newFolder(){
        if(level>3){
            return
        }
        IOSInputDialog(this).init().setTitle("新建文件夹").setHint("新建文件夹").setCancelable(false)
            .setNegativeButton("取消") { editText: EditText, tvErrorText: TextView?, dialog: Dialog ->
                KeyboardUtils.hideSoftInput(editText)
                dialog.dismiss()
            }.setPositiveButton("确定") { editText: EditText, tvErrorText: TextView?, dialog: Dialog ->
                val folderName: String = editText.text.toString()
                // An invalid name keeps the dialog open and shows the naming rule in tvErrorText,
                // which the !! assumes the dialog supplies.
                if (isLegalName(folderName)) {
                    KeyboardUtils.hideSoftInput(editText)
                    postRequestServerCreateDir(folderName)
                    dialog.dismiss()
                } else {
                    tvErrorText!!.text = "文件夹名称不能包含/\\:*\"<>|空格"
                }
            }.show()
    }

    /**
     * 发送创建目录请求
     */
    private fun postRequestServerCreateDir(folderName: String) {
        uiViewModel.createDir(teamId, parentId, folderName).observe(this, object : UIObserver<FileBean>(this) {
            override fun success(result: FileBean?) {
                showToast("创建成功")
                // Re-queries the same parent, so the new folder reaches the list through the
                // observer set up in observeFileResult.
                uiViewModel.queryTeamAllFolder(teamId, parentId)
            }

            override fun error(error: NetError) {
                showToast("创建失败：" + error.desc)
            }
        })
    }

    fun move(){
        // For example, if the files came from folder X and the user browsed back to X, the ids are
        // equal and no request is sent.
        if(oldFolderId==parentId){
           showToast("文件已在目标文件夹中")
            return
        }
           // moveFile receives only teamId and the target parentId; when it returns null, the ?.
           // skips observing and the user sees no message.
           uiViewModel.moveFile(teamId,parentId)?.observe(this, object : UIObserver<FileBean>(this) {
               override fun success(result: FileBean?) {
                    showToast("移动成功")
                   // 3005 finishes this activity through onMessageEvent, just like cancel does.
                   postMsg(3005)
               }

               override fun error(error: NetError) {
                   showToast("移动失败")
               }
           })
    }
}
