/*
 * Holds one int id per bindable name, starting at 0 and counting up by one in alphabetical order
 * of the names, from activity at 1 to viewModel at 55. The class has only public static final int
 * constants and no methods. Other code can pass a name's id, such as BR.title for 47, in place of
 * the name's text.
 */
package com.solnobex.fitzcheck;

public class BR {
  /**
   * Id 0 is set apart from the named ids and is the value the Android data binding library treats
   * as every property of an object at once.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int apt = 2;

  public static final int auditName = 3;

  public static final int checkListSubtasksViewModel = 4;

  public static final int count = 5;

  public static final int currentDate = 6;

  public static final int dailyCommentFragment = 7;

  public static final int dailyCommentViewModel = 8;

  public static final int date = 9;

  public static final int dateFormated = 10;

  public static final int description = 11;

  public static final int documentDetailActivity = 12;

  public static final int documentDetailViewModel = 13;

  public static final int documentationActivity = 14;

  public static final int documentationActivityViewModel = 15;

  public static final int documentationFragment = 16;

  public static final int documentationViewModel = 17;

  public static final int doneBy = 18;

  public static final int editDailyCommentViewModel = 19;

  /**
   * The bare name fragment has its own id, 20, apart from ids of names that end in Fragment such
   * as dailyCommentFragment.
   */
  public static final int fragment = 20;

  public static final int generalNotes = 21;

  public static final int homeViewModel = 22;

  public static final int incidence = 23;

  public static final int incidenceDetailViewModel = 24;

  public static final int item = 25;

  public static final int kpiGeneralPercentage = 26;

  public static final int maintenanceNewTaskViewModel = 27;

  public static final int maintenanceTasksViewModel = 28;

  public static final int mantenaince = 29;

  public static final int newIncidenceViewModel = 30;

  public static final int percentage = 31;

  public static final int percetange = 32;

  public static final int placeName = 33;

  public static final int progress = 34;

  public static final int progressString = 35;

  public static final int rating = 36;

  public static final int resolvedViewModel = 37;

  public static final int restaurantName = 38;

  public static final int subTitle = 39;

  public static final int task = 40;

  public static final int taskDescription = 41;

  public static final int taskDetailViewModel = 42;

  public static final int taskHeader = 43;

  public static final int taskName = 44;

  public static final int taskRole = 45;

  public static final int time = 46;

  public static final int title = 47;

  public static final int todaySubtasksActivity = 48;

  public static final int todaySubtasksViewModel = 49;

  public static final int todayTasksFragment = 50;

  public static final int todayTasksViewModel = 51;

  public static final int toolbarTextTitle = 52;

  public static final int toolbarTitle = 53;

  public static final int unresolvedViewModel = 54;

  /**
   * Because ids are plain positional ints, refer to them through these constants rather than
   * storing raw numbers such as 55.
   */
  public static final int viewModel = 55;
}
