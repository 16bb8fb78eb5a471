package com.solnobex.fitzcheck.modules.home.today_tasks

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.solnobex.fitzcheck.R
import com.solnobex.fitzcheck.adapters.CheckTodayAdapter
import com.solnobex.fitzcheck.data.model.Group
import com.solnobex.fitzcheck.databinding.DialogDeleteTaskBinding
import com.solnobex.fitzcheck.databinding.DialogNewListBinding
import com.solnobex.fitzcheck.databinding.FragmentTodayTasksBinding
import com.solnobex.fitzcheck.helpers.RecyclerItemTouchHelper
import com.solnobex.fitzcheck.helpers.RequestCodes
import com.solnobex.fitzcheck.helpers.Utils
import com.solnobex.fitzcheck.modules.home.today_tasks.subtasks.TodaySubtasksActivity

/**
 * Shows today's checklists, deletes them by left swipe after confirmation, creates new ones from a
 * title dialog, and opens the subtask screen for either case.
 */
class TodayTasksFragment : Fragment() {

    /**
     * Objeto para utilizar fácilmente la clase.
     */
    companion object {
        fun newInstance() = TodayTasksFragment()
    }

    /**
     * Variables globales de la clase.
     */
    private lateinit var adapter: CheckTodayAdapter
    private lateinit var viewModel: TodayTasksViewModel
    private lateinit var binding: FragmentTodayTasksBinding
    private lateinit var newListDialog: Dialog
    private lateinit var newListDialogBinding: DialogNewListBinding
    private lateinit var newListTitle: String

    /**
     * Método para generar nuestra vista para modificar elementos con un @binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_today_tasks, container, false
        )
        // The ViewModel is scoped to this fragment, so it survives configuration changes but is
        // not shared with the activity.
        viewModel = ViewModelProvider(this).get(TodayTasksViewModel::class.java)
        binding.todayTasksViewModel = viewModel
        binding.todayTasksFragment = this
        /**
         * Configuración del Adapter, con sus observadores y registro de la fecha
         */
        setAdapter()
        initObservers()
        viewModel.getCurrentDay()

        // Devolvemos la vista.
        return binding.root
    }

    /**
     * Método que inizializa los observers.
     */
    private fun initObservers() {
        /**
         * Listener para refrescar vista.
         */
        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is switched off in the todayTaskList observer once the reload delivers a
            // list.
            viewModel.refreshing.value = true
            viewModel.getTaskList()
        }
        /**
         * Observer para la lista de tareas de hoy
         */
        viewModel.todayTaskList.observe(viewLifecycleOwner, Observer {
            /** Asignamos las tareas que se han encontrado al adapter.  */
            adapter.submitList(it)
            // Ocultamos el progress bar.
            binding.progressBar.visibility = View.GONE
            /** Si la lista viene vacia lanzamos un mensaje si no ocultamos la vista del texto.  */
            if (it.size == 0) {
                // An empty list hides the recycler and shows the "no tasks" placeholder instead.
                binding.recycler.visibility = View.GONE
                binding.linearNoTasks.visibility = View.VISIBLE
            } else {
                binding.recycler.visibility = View.VISIBLE
                binding.linearNoTasks.visibility = View.GONE
            }
            // Y finalmente paramos la rueda de refresco.
            binding.swipeRefresh.isRefreshing = false
        })
        /**
         * Observer para actualizar la fecha
         */
        viewModel.date.observe(viewLifecycleOwner, Observer {
            // Tasks load only once a date exists. Observers are registered before getCurrentDay
            // runs, so its result triggers the first load.
            if (it != null) {
                viewModel.getTaskList()
            }
        })
        /**
         * Observer para la creación de nueva lista
         */
        viewModel.listId.observe(viewLifecycleOwner, Observer {
            /** Al detectar una nueva lista rellenamos los parametros para llamar a la otra activity.  */
            if (!it.isNullOrEmpty()) {
                // A non-empty listId signals that creation finished. The new group is read from
                // dailyTaskList and opened in creation mode, once: a recreated view sees it cleared.
                viewModel.dailyTaskList.value?.let {
                    goToTodaySubtasks(-1, it)
                }
                viewModel.listId.value = ""
            }
        })
        /**
         * Observer para error en las listas de actividad
         */
        viewModel.taskListError.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()) {  // Mensaje de error si ha habido algún error
                Utils.showErrorDialog(requireContext(), it)
            }
        })
        /**
         * Observer para actualizar el progreso total de la lista
         */
        viewModel.updateProgress.observe(viewLifecycleOwner, Observer {
            // first is the row index and second its checked state. The item is changed in place
            // and only that row is redrawn, so the list is not re-posted.
            viewModel.todayTaskList.value?.get(it.first)?.checked = it.second
            adapter.notifyItemChanged(it.first)
        })
    }

    /**
     * Se pone el Adapter dentro de los valores del RecyclerView.
     */
    private fun setAdapter() {
        val listener = object : CheckTodayAdapter.ClickListener {
            override fun onClick(position: Int) {
                // The tapped position indexes todayTaskList; nothing happens if the list has not
                // loaded yet.
                viewModel.todayTaskList.value?.get(position)?. let {
                    goToTodaySubtasks(position, it)
                }
            }
        }
        adapter =
            CheckTodayAdapter(
                requireContext(),
                listener
            )
        binding.recycler.adapter = adapter

        // Set on swipe listener of items.
        val listenerSwipe = object : RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {
            override fun onSwipe(viewHolder: RecyclerView.ViewHolder, direcction: Int, position: Int) {
                showDeleteDialog(position)
            }
        }
        // Drag directions are 0, so rows cannot be reordered; only a left swipe is handled, and it
        // opens the delete dialog.
        val itemTouchHelperCallback: ItemTouchHelper.SimpleCallback = RecyclerItemTouchHelper(
            0,
            ItemTouchHelper.LEFT,
            listenerSwipe
        )
        ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(binding.recycler)
    }

    /**
     * Iremos a la activity de subtareas
     */

    private fun goToTodaySubtasks(position: Int, dailyTaskList: Group) {
        val intent = Intent(context, TodaySubtasksActivity::class.java)
        // A negative position means a list was just created and has no row yet. The listId
        // observer passes -1 here.
        if (position < 0) {
            // Si todavia no existe el checklist id cogemos los datos de la lista vacia.
            intent.putExtra("in_creation_state", true)
            // newListTitle is set in showNewListDialog just before createTaskList, which is the only
            // path that leads here with -1.
            intent.putExtra("list_title", newListTitle)
            intent.putExtra("listID", dailyTaskList.checklist_id)
            intent.putExtra("groupId", dailyTaskList.id)
            intent.putExtra("dailyTaskList", dailyTaskList)
            intent.putExtra("date", viewModel.date.value)
            intent.putExtra("creating", true)
        } else {
            // Sino cogemos la lista completa y mandamos todos los parametros a la siguiente activity.
            intent.putExtra("listID", viewModel.todayTaskList.value?.get(position)?.checklist_id)
            intent.putExtra("groupId", viewModel.todayTaskList.value?.get(position)?.id)
            intent.putExtra("dailyTaskList", dailyTaskList)
            intent.putExtra("date", viewModel.date.value)
            intent.putExtra("detailMode", true)
            intent.putExtra("creating", false)
            intent.putExtra("position", position)
            intent.putExtra("today_list_item", viewModel.todayTaskList.value?.get(position))
            intent.putExtra("list_title", viewModel.todayTaskList.value?.get(position)?.name)
        }
        // The request code must match the check in onActivityResult, or results from the subtask
        // screen are ignored.
        startActivityForResult(intent, RequestCodes.TODAY_SUBTASKS_INTENT)
    }

    /**
     * Mostramos una dialog para crear un título a la lista.
     */
    fun showNewListDialog() {
        // Every call builds a fresh binding and dialog and replaces the previous references.
        newListDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_new_list, null, false
        )
        newListDialog = Dialog(requireContext())
        newListDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        newListDialog.setCancelable(true)
        newListDialog.setContentView(newListDialogBinding.root)
        newListDialog.window?.setGravity(Gravity.CENTER)
        newListDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        newListDialogBinding.buttonCancel.setOnClickListener {
            newListDialog.dismiss()
        }
        newListDialogBinding.buttonAccept.setOnClickListener {
            // An empty title keeps the dialog open and only shows a toast. Creation starts only
            // with a non-empty name.
            if (newListDialogBinding.listName.text.isEmpty())
                Toast.makeText(context, "Es necesario poner título para continuar", Toast.LENGTH_LONG).show() else {

                newListTitle = newListDialogBinding.listName.text.toString()
                viewModel.createTaskList(newListTitle)
                newListDialog.dismiss()
            }
        }
        newListDialog.show()
    }

    /**
     * Mostramos dialog en función de si el usuario desea borrar una lista o no.
     * @param position es la posición en la lista.
     */
    fun showDeleteDialog(position: Int) {
        val binding = DataBindingUtil.inflate<DialogDeleteTaskBinding>(
            LayoutInflater.from(context), R.layout.dialog_delete_task, null, false
        )
        val dialogDeleteTaskList = Dialog(requireContext())
        dialogDeleteTaskList.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogDeleteTaskList.setCancelable(true)
        dialogDeleteTaskList.setContentView(binding.root)
        dialogDeleteTaskList.window?.setGravity(Gravity.CENTER)
        dialogDeleteTaskList.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        binding.textCancel.setOnClickListener {
            dialogDeleteTaskList.dismiss()
        }
        binding.textDelete.setOnClickListener {
            // The delete request is sent only when both the checklist id and the group id are
            // present.
            viewModel.todayTaskList.value?.get(position)?.checklist_id?. let { checklistId ->
                viewModel.todayTaskList.value?.get(position)?.id?.let { id ->
                    viewModel.deleteTaskList(
                        checklistId,
                        id
                    )
                }
            }
            // The item is removed from the current list object, and that same list is posted back
            // to the LiveData.
            viewModel.todayTaskList.value.also { it?.removeAt(position) }.let {
                viewModel.todayTaskList.postValue(it)
            }
            adapter.notifyItemRemoved(position)
            dialogDeleteTaskList.dismiss()
        }
        // Runs on cancel, back and delete alike. Redrawing the row brings a swiped-out item back
        // into view when the user does not delete.
        dialogDeleteTaskList.setOnDismissListener {
            adapter.notifyItemChanged(position)
        }
        dialogDeleteTaskList.show()
    }

    /**
     * Asignación del resultado recibido de la activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            if (requestCode == RequestCodes.TODAY_SUBTASKS_INTENT) {
                // The "creating" flag separates a newly created list, which is appended as a new
                // row, from a return from an existing list's detail.
                if (data?.getBooleanExtra("creating", false) == true) {
                    if (data.getSerializableExtra("dailyTaskList") != null) {
                        viewModel.todayTaskList.value?.also {
                            (data.getSerializableExtra("dailyTaskList") as Group).also { item ->
                                it.add(item)
                            }
                        }.also { viewModel.todayTaskList.postValue(it) }
                        if (viewModel.todayTaskList.value != null) {
                            viewModel.todayTaskList.value?.size?.also {
                                adapter.notifyItemInserted(it - 1)
                            }
                        }
                    }
                } else {
                    (data!!.getIntExtra("position", 0)).also { // Llamar a getProgress, para actualizar el progreso al cambiar una sub tarea
                        viewModel.getProgress(it)
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
