package demo;

import demo.entity.GameBean;

import java.util.Arrays;
import java.util.List;

/**
 * Only static data lives here. The order of the entries fixes the list index of each game, so
 * reordering them changes which game a given index refers to.
 */
public class GameData {


    /**
     * Arrays.asList returns a fixed-size list backed by its array, so set works but add and remove
     * throw UnsupportedOperationException. The field is public and non-final, so it can also be
     * reassigned. The first five entries pass false for both booleans and the next seven pass
     * false then true. From Divide onward every entry passes true, true, except JaGo, which passes
     * false, true.
     */
    public static List<GameBean> gameBeans = Arrays.asList(


            new GameBean("Table Tennis","gameicon_1","file:///android_asset/tenisturnuvasi/index.html",false,false),
            new GameBean("Kuleolusturma","kule_olusturma","file:///android_asset/kuleolusturma/index.html",false,false),
            new GameBean("Hero Rescue","hero_rescue","file:///android_asset/hero-rescue/index.html",false,false),
            new GameBean("MR.Bullet","mr_bullet","file:///android_asset/mr-bullet2/index.html",false,false),
            new GameBean("PaoPao","paopao_icon","file:///android_asset/pao_pao/index.html",false,false),
            new GameBean("Sudoku","sudoku","file:///android_asset/sudoku/index.html",false,true),
            new GameBean("Tetris","tetris","file:///android_asset/tetris/index.html",false,true),
            new GameBean("Drop N Merge","drop_n_merge_icon","file:///android_asset/drop_n_merge/index.html",false,true),
            new GameBean("Find Pair","find_pair","file:///android_asset/find_pair/index.html",false,true),
            new GameBean("Tomb of Dash","tomb_of_dash_icon","file:///android_asset/tomb_of_dash/index.html",false,true),
            new GameBean("Water Sort","water_sort_icon","file:///android_asset/water_sort/index.html",false,true),
            new GameBean("Block Puzzle","block_puzzle","file:///android_asset/block-puzzle/index.html",false,true),
            new GameBean("Divide","divide","file:///android_asset/divide/index.html",true,true),
            new GameBean("JaGo","jago","file:///android_asset/jago/index.html",false,true),
            new GameBean("Among Us","among_us","file:///android_asset/among-us/index.html",true,true),
            new GameBean("Brick Unicorn","brick_unicorn","file:///android_asset/brick-unicorn/index.html",true,true),
            new GameBean("Buzhokeyi","buz_hokeyi","file:///android_asset/buzhokeyi/index.html",true,true),
            new GameBean("Christmas","christmas","file:///android_asset/christmas/index.html",true,true),
            new GameBean("Earth Atack","earth","file:///android_asset/earth-atack/index.html",true,true),
            new GameBean("Flapcat","flapcat","file:///android_asset/flapcat/index.html",true,true),
            new GameBean("Gold Coast","gold_coast","file:///android_asset/gold-coast/index.html",true,true),
            new GameBean("Gold Blade","goldblade","file:///android_asset/goldblade/index.html",true,true),
            new GameBean("Hit Em Up","hit_em_up","file:///android_asset/hit-em-up/index.html",true,true),
            new GameBean("Indiara","indiara","file:///android_asset/indiara/index.html",true,true),
            new GameBean("Jigsaw","jigsaw_icon","file:///android_asset/jigsaw/index.html",true,true),
            new GameBean("Mad Fish","mad_fish","file:///android_asset/mad-fish/index.html",true,true),
            new GameBean("Pool","pool_8","file:///android_asset/pool_8/index.html",true,true),
            new GameBean("Sahara Invasion","sahara_invasion","file:///android_asset/sahara-invasion/index.html",true,true),
            new GameBean("Snowball","snowball","file:///android_asset/snowball/index.html",true,true),
            new GameBean("Solitaire Klondike","solitaire_klondike","file:///android_asset/solitaire_klondike/index.html",true,true),
            new GameBean("Warriors Vs Evil","warriors_vs_evil","file:///android_asset/warriors-vs-evil/index.html",true,true),
            new GameBean("Zuma","zuma","file:///android_asset/zuma/index.html",true,true)



    );


}
